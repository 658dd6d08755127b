/*
 * No-argument callback that asks the fingerprint settings view model to refresh.
 */
package app.ui

import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class FingerprintSettingAction(private val activity: FingerprintSettingActivity) : Function0<kotlin.Unit> {
    public override fun invoke(): kotlin.Unit {
        FingerprintSettingActivity.getSettingsViewModel(activity).refresh()
    }
}
