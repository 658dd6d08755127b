/*
 * On each call this function object checks Permission.REQUESTED against the activity and passes
 * the boolean to onResult.
 */
package app.ui

import androidx.activity.ComponentActivity
import com.ixdatro.payco.permission.Permission

/**
 * Reports whether the permission is currently granted.
 */
class PermissionRequestLambda2(
    private val onResult: (Boolean) -> Unit,
    private val context: ComponentActivity
) : () -> Unit {
    override fun invoke() {
        val hasPermission = PermissionChecker2.hasPermissions(context, Permission.REQUESTED)
        onResult(hasPermission)
    }
}
