/*
 * Turns a VtsPaymentAuthActivity into an event callback: invoke passes the event to dispatch,
 * whose matching case closes the activity and ignores the event's contents; any other remainder
 * returns null.
 */
package app.ui

import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity

class ActivityFinishLambda(
    val activity: VtsPaymentAuthActivity
) : (VtsAuthEvent) -> Unit {

    override fun invoke(event: VtsAuthEvent) {
        dispatch(867893, event)
    }

    private fun finishActivity(event: VtsAuthEvent) {
        activity.finish()
    }

    fun dispatch(switchValue: Int, vararg args: Any?): Any? = when (switchValue % (0x586C8949 xor MersenneRandom.nextInt())) {
        6663 -> {
            val event = args[0] as VtsAuthEvent
            finishActivity(event)
            Unit
        }

        else -> null
    }
}
