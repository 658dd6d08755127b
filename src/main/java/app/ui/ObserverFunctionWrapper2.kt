/*
 * Adapts a Kotlin function into a LiveData observer that forwards each changed value to it.
 * Equality and hashing follow the wrapped function, so two wrappers around one function count as
 * the same observer.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper2(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {

        (function as Function1<Any?, Unit>).invoke(value)

    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Matches any observer that is also a function adapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return (getFunctionDelegate() == other.getFunctionDelegate())
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
