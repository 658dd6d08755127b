/*
 * Launches the given intent through the activity's authLauncher, which must already be set or the
 * `!!` throws.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.gauth.GoogleAuthActivity

class LaunchGoogleAuthIntent(
    private val activity: GoogleAuthActivity,
    private val intent: Intent,
) {
    fun handleLaunch() {
        activity.authLauncher!!.launch(intent)
    }
}
