/*
 * Flips the shake-payment checkbox on click, saves the new state to AppSettings, and logs an on or
 * off analytics event.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity
import com.milevo.payapp.tracking.GaEventType

class ShakeModeToggleListener(val activity: SettingMainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        with(activity) {
            // The click toggles the box itself, so later lines read the already flipped value.
            binding.shakePaymentMenu.checkBox.isChecked = !binding.shakePaymentMenu.checkBox.isChecked
            AppSettings.getInstance().setShakeModeEnabled(binding.shakePaymentMenu.checkBox.isChecked)
            // The event matches the state just saved.
            if (binding.shakePaymentMenu.checkBox.isChecked)
                GaTracker.trackGaEvent(GaEventType.OffpayShakeModeSettingOn)
            else
                GaTracker.trackGaEvent(GaEventType.OffpayShakeModeSettingOff)
        }
    }
}
