/*
 * Closes the fingerprint settings terms screen by finishing its activity when invoked.
 */
package app.ui

import com.milevo.payapp.menu.fido.setting.terms.FingerprintSettingTermsActivity

class FingerprintTermsCloser(
    private val activity: FingerprintSettingTermsActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
