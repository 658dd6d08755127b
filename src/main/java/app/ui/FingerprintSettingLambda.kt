/*
 * Callback that, when invoked, calls ActivityLauncher7.openMain with the held fingerprint settings
 * activity.
 */
package app.ui

import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class FingerprintSettingLambda(
    private val activity: FingerprintSettingActivity,
) : () -> Unit {
    override fun invoke() = ActivityLauncher7.openMain(activity)
}
