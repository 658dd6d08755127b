/*
 * Adapts a (String?) -> Unit callback to a LiveData Observer. Every override forwards to dispatch,
 * which picks a branch from the remainder of its code modulo a value derived from DispatchSeed.
 * Equality and hashing follow the wrapped function delegate, so two adapters over the same
 * callback compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer wrapping a callback; it is equal to any other observer adapter over the same function.
 */
class CallbackObserver10(
    @JvmField val callback: (String?) -> Unit
) : Observer<String?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = dispatch(1192850) as Function<*>

    override fun onChanged(value: String?) {
        dispatch(1075294, value)
    }

    override fun equals(other: Any?): Boolean = dispatch(730594, other) as Boolean

    override fun hashCode(): Int = dispatch(358200) as Int

    /**
     * A code whose remainder matches no branch yields null. The equality branch accepts only
     * objects that are both an Observer and a FunctionAdapter.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor DispatchSeed.value())) {
        2794 -> {
            val other = os[0]
            if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
        }
        4110 -> callback
        6430 -> functionDelegate.hashCode()
        7854 -> {
            callback(os[0] as String?)
            null
        }
        else -> null
    }

}
