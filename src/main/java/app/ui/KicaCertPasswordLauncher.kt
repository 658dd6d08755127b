/*
 * Opens the certificate password import screen for a user, waits for its result, and then applies
 * the start transition.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.kica.import_cert.password.KicaImportCertPasswordActivity

object KicaCertPasswordLauncher {
    @JvmStatic
    fun launchImportCertPassword(activity: Activity, userId: String) {
        val seed = SeedProviderT.getSeedValue()
        // Extra key is decoded at runtime
        val extraKey = ApkCertLoader.decodeString("", ((seed or -4756) and (seed.inv() or (-4756).inv())).toShort())
        val intent = Intent(activity, KicaImportCertPasswordActivity::class.java)
        intent.putExtra(extraKey, userId)
        // The result comes back to this activity's onActivityResult tagged with request code 233.
        activity.startActivityForResult(intent, 233)
        ActivityTransitions.applyStartTransition(activity)
    }
}
