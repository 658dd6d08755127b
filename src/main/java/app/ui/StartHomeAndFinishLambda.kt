/*
 * Starts an activity from a runtime-decoded action string, using the payment activity, then
 * applies its transition.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentPayActivity

        class StartHomeAndFinishLambda(val activity: VtsPaymentPayActivity) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(CertificateUtil.decodeStringA("", (PcgRandom.seedInt() xor 0x3090).toShort()))
        activity.startActivity(intent)
        ActivityTransitionHelper.applyActivityTransition(activity)
    }
}
