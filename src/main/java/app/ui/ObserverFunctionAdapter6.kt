/*
 * Adapts a Function1 callback into an androidx.lifecycle Observer that also reports that callback
 * as its function delegate. Every override forwards through dispatch to handleEvent, which selects
 * a branch from the event id modulo a KeyProvider-derived divisor.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter6(
    @JvmField val callback: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        dispatch(1063164, t)
    }

    override fun getFunctionDelegate(): Function<*> = dispatch(1120070) as Function<*>

    override fun equals(other: Any?): Boolean {
        return dispatch(366694, other) as Boolean
    }

    override fun hashCode(): Int = dispatch(176250) as Int

    // 实际的观察者转发逻辑，统一在这里完成
    private fun handleEvent(eventId: Int, vararg args: Any?): Any? {
        return when (eventId % (0x586c8949 xor KeyProvider.value())) {
            // equals and hashCode both rely on this delegate, so adapters wrapping the same
            // callback are equal and hash alike.
            4110 -> callback

            7854 -> {
                callback.invoke(args[0])
                null
            }

            2794 -> {
                // A null argument, or one that is not both Observer and FunctionAdapter, yields
                // false.
                val target = args[0]
                (target is Observer<*> && target is FunctionAdapter) &&
                    getFunctionDelegate() == target.getFunctionDelegate()
            }

            6430 -> getFunctionDelegate().hashCode()

            else -> null
        }
    }

    fun dispatch(eventId: Int, vararg args: Any?): Any? {
        return handleEvent(eventId, *args)
    }
}
