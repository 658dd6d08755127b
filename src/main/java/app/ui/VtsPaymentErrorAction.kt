/*
 * On a payment error, opens a page through ActivityLauncher7 with two strings produced at runtime,
 * using the activity as the Context. It then applies an activity transition on that same activity,
 * after the page has been opened.
 */
package app.ui

import android.app.Activity
import android.content.Context

import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentPayActivity

class VtsPaymentErrorAction(private val activity: VtsPaymentPayActivity) : Function0<Unit> {
    override fun invoke() {
        ActivityLauncher7.openPairPage(
            activity as Context,
            CodeDecoder.decode("", (SaltKey.get() xor 0x8eb).toShort(), (SaltKey.get() xor 0x3513).toShort()),
            PayloadParser.transformStringWithTable("", (MixKey.get() xor 0x23D).toShort())
        )

        ActivityLauncher7.applyActivityTransition(activity as Activity)
    }
}
