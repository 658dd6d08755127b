/*
 * Wraps a one-argument callback and its fixed CardInfo argument as a no-argument function, so
 * invoking it calls the callback with that argument through a seed-keyed dispatcher.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class BoundCallback(
    val callback: Function1<CardInfo?, Unit?>,
    val argument: CardInfo?
) : Lambda<Any?>(0), Function0<Any?> {

    private fun dispatchCallback(sym: Int, vararg args: Any?): Any? {
        when (sym % (0x586c8949 xor DispatchSeed.get())) {
            6662 -> {
                callback.invoke(argument)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(): Any? {
        return dispatchCallback(710202)
    }

    fun dispatch(sym: Int, vararg args: Any?): Any? = dispatchCallback(sym, *args)
}
