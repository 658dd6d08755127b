/*
 * Runs when an offline payment completes: it stops the countdown, opens the completion screen for
 * the order, passes on the activity's destination as an extra, and then closes the payment screen.
 */
package app.ui

import android.content.Intent
import android.os.Parcelable
import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity
import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

class OfflinePaymentCompleteAction(val activity: OfflinePaymentPayV2Activity) : (OrderDetailResponse) -> Unit {
    override fun invoke(response: OrderDetailResponse) {
        OfflinePaymentPayV2Activity.stopCountdown(activity)
        val intent: Intent = OfflinePaymentCompleteRenewalActivity.createIntent(activity, response)
        val extra: Parcelable = activity.destination

        val key = KeySource.seed()
        // The extra's name is computed at runtime from KeySource.seed() through PayloadCodec, so
        // the receiving screen has to read the destination under that same computed name.
        val extraName = PayloadCodec.decodeString("", (13954.inv() and key or (key.inv() and 0x3682)).toShort())
        intent.putExtra(extraName, extra)
        activity.startActivity(intent)
        // Calling finish() after startActivity removes the payment screen from the back stack.
        activity.finish()
    }
}
