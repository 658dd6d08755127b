/*
 * Adapts a Kotlin function to an androidx Observer, passing each changed value straight to that
 * function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver54(private val callback: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around one function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = callback as Function<*>

    override fun hashCode(): Int = functionDelegate.hashCode()

}
