/*
 * Click handler that turns off the offline payment shake mode service's enabled flag and then
 * closes the popup activity.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModePopupActivity
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService

class ShakeModeStopListener(private val activity: OfflinePaymentShakeModePopupActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        OfflinePaymentShakeModeService.setEnabled(false)
        activity.finish()
    }
}
