/*
 * Handles the result of a permission request. It never reads the granted map; it resets the
 * helper's flags, drops the launcher and then runs onComplete.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback(
    private val host: PermissionHelper,
    private val activity: ComponentActivity,
    private val permissions: Array<String>,
    private val onComplete: () -> Unit
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        PermissionHelper.resetPermissionFlags(host, activity, permissions)
        // If no launcher is held, the ?. call skips unregistering and onComplete still runs.
        host.permissionLauncher?.unregister()
        onComplete()
    }
}
