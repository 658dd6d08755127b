/*
 * Opens the certificate import auth-code screen expecting a result, then applies the shared
 * activity transition to the calling activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.kica.import_cert.auth_code.KicaImportCertAuthCodeActivity

class KicaCertLauncher {
    companion object {
        /**
         * Start KicaImportCertAuthCodeActivity for result and apply the activity transition.
         */
        @JvmStatic
        fun startImportCertAuth(activity: Activity) {
            // The result returns to the caller's onActivityResult with request code 233, which the
            // caller must match.
            activity.startActivityForResult(
                Intent(activity, KicaImportCertAuthCodeActivity::class.java),
                233
            )
            ActivityLauncher7.applyActivityTransition(activity)
        }
    }
}
