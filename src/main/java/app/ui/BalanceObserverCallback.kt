/*
 * Copies a received boolean onto the settings screen's shake payment checkbox by setting its
 * checked state directly.
 */
package app.ui

import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class BalanceObserverCallback(
    private val activity: SettingMainActivity,
) : Function1<Boolean, Unit> {

    override fun invoke(isChecked: Boolean) {
        activity.binding.shakePaymentMenu.checkBox.isChecked = isChecked
    }
}
