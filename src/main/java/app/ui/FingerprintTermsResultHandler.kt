/*
 * Ends the fingerprint terms activity with RESULT_OK when invoked, whatever API status it
 * receives.
 */
package app.ui

import android.app.Activity

import com.milevo.payapp.menu.fido.setting.terms.FingerprintSettingTermsActivity

class FingerprintTermsResultHandler(
    val activity: FingerprintSettingTermsActivity
) : (ApiResponseStatus) -> Unit {

    override fun invoke(status: ApiResponseStatus) {
        // Set before finish so the result reaches the launching screen.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
