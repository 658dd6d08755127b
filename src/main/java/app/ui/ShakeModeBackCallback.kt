/*
 * Back-press handler for the shake-mode popup that turns the shake-mode service off and then
 * closes the activity.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModePopupActivity
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService

/**
 * Passing true makes the callback active as soon as it is created.
 */
class ShakeModeBackCallback(private val activity: OfflinePaymentShakeModePopupActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        OfflinePaymentShakeModeService.setEnabled(false)
        activity.finish()
    }
}
