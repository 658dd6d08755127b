/*
 * Click listener that finishes its OfflinePaymentPayV2Activity, ignoring which view was clicked.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

class FinishOnClickListener19(
    private val activity: OfflinePaymentPayV2Activity,
) : View.OnClickListener {
    override fun onClick(
        view: View,
    ) = with(activity) {
        finish()
    }
}
