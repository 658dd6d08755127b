/*
 * Hides the offline payment screen's fragment when its view is clicked, by delegating to
 * OfflinePaymentPayV2Activity.removeFragmentIfShown.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

class OfflinePaymentClickListener2(private val activity: OfflinePaymentPayV2Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        OfflinePaymentPayV2Activity.removeFragmentIfShown(activity)
    }
}
