/*
 * Routes the permission result for the host fragment: a full grant binds the camera, while any
 * denial switches on the permission UI instead.
 */
package app.ui

class PermissionResultHandler2(
    private val permissionHost: PermissionHostFragment
) : PermissionCallback6 {

    private fun handlePermission(denied: Array<out String>) {
        PermissionHostFragment.setPermissionUi(permissionHost, true)
    }

    override fun onAllPermissionGranted() {
        PermissionHostFragment.bindCamera(permissionHost, true)
    }

    override fun onPermissionDenied(denied: Array<out String>) {
        handlePermission(denied)
    }
}
