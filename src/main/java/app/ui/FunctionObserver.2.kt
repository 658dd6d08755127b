package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: Function1<Any?, Unit?>) : Observer<Any?>, FunctionAdapter {

    private fun dispatchObserver(sym: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (sym % (0x586c8949 xor DispatchSeed.get())) {
            2794 -> {
                val other = args[0]
                result = if (other is Observer<*> && other is FunctionAdapter) {
                    functionDelegate == other.functionDelegate
                } else {
                    false
                }
            }
            4110 -> result = function
            6430 -> result = functionDelegate.hashCode()
            7854 -> {
                function.invoke(args[0])
            }
            else -> return null
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        return dispatchObserver(269654, other) as Boolean
    }

    override val functionDelegate: Function<*>
        get() = dispatchObserver(501440) as Function<*>

    override fun hashCode(): Int {
        return dispatchObserver(358200) as Int
    }

    override fun onChanged(value: Any?) {
        dispatchObserver(614354, value)
    }

    fun dispatch(sym: Int, vararg args: Any?): Any? = dispatchObserver(sym, *args)
}
