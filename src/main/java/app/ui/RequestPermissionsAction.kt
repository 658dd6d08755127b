/*
 * Deferred action that, when invoked, requests the given permissions through the requester's own
 * activity.
 */
package app.ui

import com.ixdatro.payco.permission.Permission

class RequestPermissionsAction(
    val requester: PermissionRequester3,
    val permissions: Array<Permission>
) : () -> Unit {
    override fun invoke() {
        requester.requestPermissions(requester.activity, permissions)
    }
}
