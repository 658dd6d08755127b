/*
 * Handles any click by starting KicaImportCertAuthCodeActivity from the held
 * KicaSelectCertActivity, and ignores which view was clicked, which may be null.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.kica.import_cert.auth_code.KicaImportCertAuthCodeActivity
import com.milevo.payapp.menu.kica.sign_cert.KicaSelectCertActivity

class CertSelectClickListener(val activity: KicaSelectCertActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        KicaImportCertAuthCodeActivity.Companion.start(
            activity as Activity
        )
    }
}
