/*
 * Wraps a function as a LiveData observer that forwards each change to it and discards its return
 * value.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver23 constructor(
    private val callback: (kotlin.Any?) -> kotlin.Any?
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function so that adapters which are equal by the rule above also share a
     * hash code.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
