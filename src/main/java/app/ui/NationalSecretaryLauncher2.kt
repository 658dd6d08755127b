/*
 * Launches the stored intent through the activity's onResultLauncher each time it is invoked as a
 * function.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.NationalSecretaryBridgeActivity

class NationalSecretaryLauncher2(
    private val activity: NationalSecretaryBridgeActivity,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        val launcher = activity.onResultLauncher
        launcher.launch(intent)
    }
}
