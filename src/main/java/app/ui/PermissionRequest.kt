/*
 * Base for runtime permission requests, whose subclasses supply request. launch asks the system
 * only for keys not yet granted, using a one-shot ActivityResult registration, and marks them as
 * requested in PermissionSettingsHelper. On the result it calls deliver, which rechecks grant
 * state and tells the callback either that all were granted or which ones were denied.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ixdatro.payco.permission.Permission

abstract class PermissionRequest(@JvmField val context: Context) {
    @JvmField
    var rationale: String? = null
    @JvmField
    var showRationale = false
    @JvmField
    var callback: PermissionCallback6? = null

    fun setRationale(rationale: String?) {
        this.rationale = rationale
    }

    fun setShowRationale(showRationale: Boolean) {
        this.showRationale = showRationale
    }

    fun setCallback(callback: PermissionCallback6?) {
        this.callback = callback
    }

    abstract fun request(permissions: Array<Permission>)

    /**
     * Several Permission values can share a manifest string, so distinct keeps each once, in order
     * of first occurrence.
     */
    protected fun keysOf(permissions: Array<Permission>): Array<String> =
        permissions.flatMap { it.manifestPermissions().asList() }.distinct().toTypedArray()

    protected fun deniedOf(keys: Array<String>): Array<String> =
        keys.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }.toTypedArray()

    protected fun deliver(keys: Array<String>) {
        val denied = deniedOf(keys)
        val target = callback ?: return
        if (denied.isEmpty()) target.onAllPermissionGranted() else target.onPermissionDenied(denied)
    }

    protected fun launch(activity: ComponentActivity, keys: Array<String>) {
        val missing = deniedOf(keys)
        if (missing.isEmpty()) {
            deliver(keys)
            return
        }
        // The identity hash makes the key differ between live request objects that share one
        // registry.
        val registryKey = PermissionRequest::class.java.name + System.identityHashCode(this)
        // A one-element holder lets the result lambda reach the launcher returned by register and
        // unregister it after the first result.
        val launcher = arrayOfNulls<androidx.activity.result.ActivityResultLauncher<Array<String>>>(1)
        launcher[0] = activity.activityResultRegistry.register(
            registryKey,
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher[0]?.unregister()
            deliver(keys)
        }
        // The keys are stored before launching so that redirectIfBlocked can later tell a
        // permission asked before from one never asked.
        PermissionSettingsHelper.markRequested(context, missing)
        launcher[0]?.launch(missing)
    }
}
