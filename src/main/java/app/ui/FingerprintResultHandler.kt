/*
 * Sends a transfer response to the settings view model as a fingerprint match or, otherwise, as a
 * failure.
 */
package app.ui

import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class FingerprintResultHandler(
    @JvmField val activity: FingerprintSettingActivity,
) : (TransferResponse) -> Unit {

    override fun invoke(response: TransferResponse) {
        if (response.matchesCode()) {
            // Passes the result value widened to Long, its token, and true.
            FingerprintSettingActivity.getSettingsViewModel(activity)
                .onFingerprintMatched(response.result.value.toLong(), response.result.token, true)
        } else {
            FingerprintSettingActivity.getSettingsViewModel(activity)
                .onFingerprintFailed(AuthResponse3().also {
                    // The code is narrowed to Int when copied into the failure response.
                    it.code = response.code.toInt()
                    it.message = response.message
                }, PasswordPromptState()
                )
        }
    }
}
