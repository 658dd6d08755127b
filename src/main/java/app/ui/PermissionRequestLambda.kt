/*
 * Packages a permission request as a no-argument callback that asks the helper's activity for the
 * given permissions.
 */
package app.ui

import com.ixdatro.payco.permission.Permission

class PermissionRequestLambda(
    val helper: PermissionRequester3,
    val permissions: Array<Permission>,
) : () -> Unit {

    override fun invoke() {
        helper.requestPermissions(helper.activity, permissions)
    }
}
