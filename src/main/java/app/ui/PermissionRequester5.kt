/*
 * When invoked, asks the presenter's permission helper to request permission for the activity,
 * with onResult wrapped in a PermissionResultCallback to receive the outcome.
 */
package app.ui

import androidx.activity.ComponentActivity

class PermissionRequester5(private val presenter: GpsPermissionHolder, private val activity: ComponentActivity, private val onResult: (Boolean) -> Unit) : () -> Unit {

    fun requestPermission() {
        GpsPermissionHolder.getPermissionHelper(presenter).requestPermission(activity, PermissionResultCallback(onResult, activity))
    }

    override fun invoke() {
        requestPermission()
    }
}
