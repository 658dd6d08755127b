/*
 * Requests the permissions in Permission.requiredPermissions for an activity and hands the outcome
 * to the given callback.
 */
package app.ui;

import android.app.Activity;

import com.ixdatro.payco.permission.Permission;

public class PermissionRequester2 {
    public static void requestPermission(Activity activity, final PermissionCallback6 permissionHandle) {
        PermissionRequester requester = PermissionChecker2.createRequest(activity, Permission.requiredPermissions);
        // Must be set before requestPermissions is called so that the request uses it.
        requester.forceSettings = true;
        requester.requestPermissions(permissionHandle);
    }

}
