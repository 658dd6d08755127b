/*
 * Fills in the PayPal point-charge completion screen when a charge result arrives, and the untyped
 * argument must be a ChargeInfo. It starts the success animation and writes the formatted charge
 * amount into the title. A dialog button appears only when the result carries a privacy notice.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.point.charge.paypal.complete.PointChargePaypalCompleteActivity

/**
 * Fills in the PayPal charge completion screen from the charge result.
 */
class PaypalCompleteLambda(
    private val activity: PointChargePaypalCompleteActivity
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val data = p1 as ChargeInfo
        activity.binding.animationView.visibility = View.VISIBLE
        activity.binding.animationView.playAnimation()

        val cnt = data.chargePointAmount

        val formatter = AmountFormatter.formatter

        // The amount is formatted as digits and joined with a decrypted suffix, and the result
        // fills the format argument of the title string resource.
        activity.binding.titleView.text = StyledText.from(activity.getString(R.string.point_charge_paypal_complete_title_format, TextUtil.concat(formatter.formatDigits(cnt), StringCipher.decrypt("{-", (CipherKey.value() xor 0x72d3).toShort()))))

        // With no notice, the dialog button keeps whatever visibility the layout gives it.
        data.privacyNotice?.let {
            activity.binding.dialogButton.visibility = View.VISIBLE
            activity.binding.dialogButton.text = it.title
            activity.binding.dialogButton.setOnClickListener(PaypalCompleteClickListener(activity, it))
        }
        return kotlin.Unit
    }

    // Routes a call code to the matching member.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            6663 -> return this.invoke(args[0])
        }
        return null
    }
}
