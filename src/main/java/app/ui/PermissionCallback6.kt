/*
 * Callback contract for a permission request: all granted, or the denied permissions.
 */
package app.ui

interface PermissionCallback6 {
    fun onAllPermissionGranted()
    fun onPermissionDenied(deniedPermissions: Array<String>)
}
