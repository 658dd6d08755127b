/*
 * Click listener that calls resetView on the held password import activity, whichever view was
 * clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.kica.import_cert.password.KicaImportCertPasswordActivity

class ImportCertPasswordClickListener(private val activity: KicaImportCertPasswordActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.resetView()
    }
}
