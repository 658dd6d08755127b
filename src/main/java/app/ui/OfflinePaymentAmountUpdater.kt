/*
 * Runnable that refreshes the payment screen's amount text. It formats a decoded pattern with the
 * activity's timeout seconds.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

class OfflinePaymentAmountUpdater(private val activity: OfflinePaymentPayV2Activity) : Runnable {
    override fun run() {
        val amountText = OfflinePaymentPayV2Activity.getBinding(activity).amountText

        amountText.setText(
            String.format(
                StringDecoderM.decodeStringB(
                    "",
                    (SeedProvider3.computeIntHash() xor 31494).toShort()
                ),
                activity.timeoutSeconds
            )
        )
        // Vibration is cancelled only while the activity is resumed and its action button is
        // enabled.
        if (activity.resumed && activity.binding!!.actionButton.isEnabled) {
            VibrationHelper.cancelVibration(activity)
        }
    }
}
