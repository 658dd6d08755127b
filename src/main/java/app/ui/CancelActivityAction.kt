/*
 * Ends the certificate password screen when invoked, reporting RESULT_CANCELED to its caller; the
 * reason string passed in is ignored.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.kica.import_cert.password.KicaImportCertPasswordActivity

class CancelActivityAction(
    private val activity: KicaImportCertPasswordActivity
) : (String) -> Unit {
    override fun invoke(reason: String) {
        // The result is set before finish so the caller receives the cancel code.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
