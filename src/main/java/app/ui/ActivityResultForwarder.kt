package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.internal.Ref

/** Unregisters the launcher held in [launcherRef] and forwards the result to [callback]. */
internal class ActivityResultForwarder(
    private val launcherRef: Ref.ObjectRef<ActivityResultLauncher<*>?>,
    private val callback: (ActivityResult) -> Unit
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(r: ActivityResult) {
        launcherRef.element?.unregister()
        callback(r)
    }
}
