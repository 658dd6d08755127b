/*
 * Lets a (Any?) -> Unit callback observe LiveData by passing each value that onChanged receives to
 * the callback.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to LiveData's Observer; equality follows the wrapped function.
class LiveDataObserverAdapter2(
    private val callback: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    /**
     * The callback is returned as the delegate, and equals and hashCode are based on it.
     */
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Only another Observer that is also a FunctionAdapter can compare equal, so a new adapter
     * built around the same callback matches an existing one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * The hash comes from the delegate, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
