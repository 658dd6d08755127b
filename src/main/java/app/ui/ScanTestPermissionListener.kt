/*
 * Handles the scan test activity's permission outcome. A denial finishes the activity. A full
 * grant observes its progress with the activity as lifecycle owner and then sets its Compose
 * content.
 */
package app.ui

import androidx.activity.compose.setContent
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.camera.ScanTestActivity

class ScanTestPermissionListener(private val activity: ScanTestActivity) : PermissionCallback {
    override fun onAllPermissionGranted() {
        setUpScreen()
    }

    override fun onPermissionDenied(deniedPermissions: Array<String>) {
        activity.finish()
    }

    private fun setUpScreen() {
        activity.viewModel.progress.observe(activity, Observer(ProgressChangeLambda(activity)))
        activity.setContent {
            ScanTestContentLambda(activity).renderContent()
        }
    }
}
