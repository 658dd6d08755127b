/*
 * Wraps a one-argument callback as a LiveData Observer. onChanged, equals, hashCode and
 * getFunctionDelegate each pass a fixed opcode into handleCall. Which branch that opcode reaches
 * depends on DispatchKey.value().
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter11(val callback: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        handleCall(1087424, value)
    }

    /**
     * Exposes handleCall to callers with any opcode and arguments.
     */
    fun dispatch(opcode: Int, vararg args: Any?): Any? = handleCall(opcode, *args)

    // 호출 번호에 따라 실제 동작으로 분기
    private fun handleCall(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x586c8949 xor DispatchKey.value())) {
        7854 -> {
            callback.invoke(args[0])
            null
        }
        // Equality holds only against an Observer that is also a FunctionAdapter and whose
        // delegate equals this one's. Any other object gives false.
        2794 -> args[0].let {
            if (it is Observer<*> && it is FunctionAdapter) {
                getFunctionDelegate() == it.getFunctionDelegate()
            } else {
                false
            }
        }
        6430 -> getFunctionDelegate().hashCode()
        // This branch returns the wrapped callback itself.
        4110 -> callback
        else -> null
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = handleCall(610610) as kotlin.Function<*>

    override fun hashCode(): Int = handleCall(1001090) as Int

    override fun equals(other: Any?): Boolean = handleCall(851894, other) as Boolean
}
