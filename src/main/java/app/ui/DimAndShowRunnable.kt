/*
 * Runnable that fades the activity's content layout to ten percent opacity, then shows its overlay
 * view.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.kica.import_cert.auth_code.KicaImportCertAuthCodeActivity

class DimAndShowRunnable(private val activity: KicaImportCertAuthCodeActivity) : Runnable {
    override fun run() {
        activity.binding.contentLayout.alpha = 0.1f

        // overlayBinding must be set before this runs, or the !! throws.
        activity.overlayBinding!!.overlayView.visibility = View.VISIBLE
    }
}
