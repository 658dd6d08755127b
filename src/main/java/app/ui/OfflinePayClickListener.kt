/*
 * On any click, calls the static removeFragmentIfShown helper on OfflinePaymentPayV2Activity for
 * the given activity, ignoring the clicked view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

class OfflinePayClickListener(
    private val activity: OfflinePaymentPayV2Activity
) : View.OnClickListener {
    override fun onClick(view: View) {
        OfflinePaymentPayV2Activity.removeFragmentIfShown(activity)
    }
}
