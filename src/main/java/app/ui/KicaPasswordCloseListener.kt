/*
 * Click listener that closes the certificate password activity by finishing it, whatever view was
 * clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.kica.import_cert.password.KicaImportCertPasswordActivity

class KicaPasswordCloseListener(@JvmField val activity: KicaImportCertPasswordActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        this.activity.finish()
    }
}
