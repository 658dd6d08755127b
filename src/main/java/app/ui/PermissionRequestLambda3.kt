/*
 * Wraps a permission request as a no-argument function that asks the requester's activity for the
 * stored permissions, passing true.
 */
package app.ui

import com.ixdatro.payco.permission.Permission

class PermissionRequestLambda3(private val viewModel: PermissionRequester3, private val permissions: Array<Permission>) : () -> Unit {
    override operator fun invoke() {
        PermissionRequester3.requestPermissions(viewModel, viewModel.activity, permissions, true)
    }
}
