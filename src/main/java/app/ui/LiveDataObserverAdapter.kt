/*
 * Adapts a one-argument function into a LiveData Observer whose identity follows the wrapped
 * function. onChanged, getFunctionDelegate, equals and hashCode all route through dispatchCall
 * with fixed ids. equals and hashCode reach the callback through getFunctionDelegate.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Function1을 LiveData [Observer]로 감싸는 어댑터. 같은 함수를 감싼 어댑터끼리는 같다고 본다.
 */
class LiveDataObserverAdapter(
    val callback: Function1<Any?, Unit>,
) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) { dispatchCall(1160204, value) }

    override fun getFunctionDelegate(): Function<*> = dispatchCall(198190) as Function<*>

    override fun equals(other: Any?): Boolean = dispatchCall(1143014, other) as Boolean

    override fun hashCode(): Int = dispatchCall(18560) as Int

    private fun dispatchCall(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0x586c8949 xor DispatchKey.value())) {
            2794 -> {
                val other = args[0]
                // Only another Observer that is also a FunctionAdapter can be equal, and only when
                // both delegates are equal.
                return if (other is Observer<*> && other is FunctionAdapter) {
                    getFunctionDelegate() == other.getFunctionDelegate()
                } else {
                    false
                }
            }
            4110 -> return callback
            // Hashing the delegate keeps hashCode consistent with equals, so two adapters around
            // one callback produce the same hash key.
            6430 -> return getFunctionDelegate().hashCode()
            7854 -> {
                val value = args[0]
                callback.invoke(value)
            }
        }
        // The callback branch and any unmatched id fall through to null.
        return null
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? =
        dispatchCall(methodId, *args)
}
