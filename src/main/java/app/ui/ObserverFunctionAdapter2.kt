/*
 * Adapts a plain Kotlin function to a LiveData `Observer` by forwarding each value to it. Equality
 * and hashing follow the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter2<T>(
    val callback: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        callback.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that is also a `FunctionAdapter` can compare equal, not only this
            // class.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashing the same delegate keeps `hashCode` consistent with `equals`.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
