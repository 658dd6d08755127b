/*
 * Refreshes the handler's state when a permission request finishes, whether every permission was
 * granted or some were denied.
 */
package app.ui

class PermissionCallback(
    @JvmField val handler: FlowSource,
) : PdsPermissionResultCallback {

    override fun onAllPermissionGranted() {
        handler.refreshState()
    }

    override fun onPermissionDenied(deniedPermissions: Array<String>) {
        handler.refreshState()
    }
}
