/*
 * Adapts a one-argument function to a LiveData Observer and forwards each change to it. Equality
 * and hash code follow the wrapped function, so two adapters around the same function compare
 * equal as observers.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData Observer 함수 어댑터
 * -> Function을 Observer 인터페이스로 어댑트
 */
class ObserverFunctionAdapter4(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) = function(p0)
    override fun getFunctionDelegate(): Function<*> = function as Function<*>
    override fun equals(other: Any?): Boolean =
        (other is Observer<*>) && (other is FunctionAdapter) &&
        (functionDelegate == other.functionDelegate)
    override fun hashCode(): Int = functionDelegate.hashCode()
}
