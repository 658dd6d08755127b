/*
 * Handles the permission result for the target-SDK test activity. If every permission is granted,
 * it shows a short toast ending with the app's version name. Any denial closes the activity.
 */
package app.ui

import android.widget.Toast
import com.milevo.payapp.menu.test.targetsdk.TargetSdkTestActivity

class TargetSdkPermissionListener(private val activity: TargetSdkTestActivity) : PermissionCallback {
    override fun onAllPermissionGranted() {
        val versionName = AppInfoUtils.getVersionName(activity)
        Toast.makeText(
            activity.baseContext,
            TextDecoder.decode("", (SaltSeed.value() xor -4606).toShort()) + versionName,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onPermissionDenied(deniedPermissions: Array<out String>) {
        activity.finish()
    }
}
