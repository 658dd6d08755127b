/*
 * Turns a two-argument function call into an event on FlowViewModel. invoke sends a fixed id to
 * dispatch, and only a remainder of 6664 submits the event.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class EventDispatchLambda5(
    @JvmField val target: FlowViewModel,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Routes the call id to its handler.
    private fun dispatch(flag: Int, vararg args: Any?): Any? {
        return when (flag % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val purpose = args[0] as String
                val result = args[1] as String
                // Both arguments must be Strings, or the casts throw ClassCastException before
                // anything is submitted.
                target.submitEvent(Marker18Impl(purpose, result))
                Unit
            }
            else -> {
                null
            }
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return dispatch(1195404, p0, p1)
    }

    fun callDispatch(flag: Int, vararg args: Any?): Any? {
        return dispatch(flag, *args)
    }

}
