/*
 * Back-press handler for offline payment, enabled from construction: a press first closes a shown
 * fragment, and otherwise turns shake mode off and finishes the activity.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService

class OfflinePaymentBackCallback(
    private val offlinePaymentPayActivity: OfflinePaymentPayV2Activity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {

        // A true result means a fragment was removed, so this press ends here and the screen stays
        // open.
        if (OfflinePaymentPayV2Activity.removeFragmentIfShown(offlinePaymentPayActivity)) {
            return
        }

        OfflinePaymentShakeModeService.setEnabled(false)
        offlinePaymentPayActivity.finish()
    }
}
