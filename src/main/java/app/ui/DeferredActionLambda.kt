/*
 * Wraps a zero-argument callback that, when invoked, makes the host TicketViewModel send
 * EmptyRecord through sendEvent; any selector that misses that branch returns null instead.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DeferredActionLambda(
    @JvmField val host: TicketViewModel
) : Lambda<Any?>(0), Function0<Any?> {
    private fun triggerAction(a: Int, vararg args: Any?): Any? = when (a % (0x586c8949 xor KeyProvider2.nextInt())) {
        6662 -> {
            host.sendEvent(EmptyRecord)
            Unit
        }
        else -> null
    }

    override fun invoke(): Any? = triggerAction(43052)

    fun dispatch(a: Int, vararg args: Any?): Any? = triggerAction(a, *args)
}
