/*
 * Reacts to an activity result by releasing the settings launcher, then running the callback.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler15(
    private val launcherHolder: PermissionHelper,
    private val callback: () -> Unit
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Skipped when no settings launcher is held.
        launcherHolder.settingsLauncher?.unregister()
        callback()
    }
}
