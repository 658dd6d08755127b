/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value to the
 * function. Equality and hash follow the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver15<T>(private val function : Function1<T?, Unit>) : Observer<T?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    override fun equals(obj: Any?): Boolean {
        if ((obj is Observer<*>) && (obj is FunctionAdapter)) {
            return functionDelegate == obj.functionDelegate
        }

        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
