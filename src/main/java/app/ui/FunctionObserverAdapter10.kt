/*
 * Wraps a one-argument function as a LiveData Observer and forwards each changed value to it.
 * Equality and hashing follow the wrapped function, so two adapters over the same function compare
 * equal, and removing an observer by an equal adapter works.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter10(
    val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun getFunctionDelegate(): Function1<Any?, Unit> = function

    override fun hashCode(): Int = function.hashCode()
}
