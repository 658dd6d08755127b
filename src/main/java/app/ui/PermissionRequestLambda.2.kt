/*
 * Captures a requester, an activity and permissions, so that calling it later runs
 * PermissionRequester3.requestPermissions with the flag set to true.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import com.ixdatro.payco.permission.Permission

/**
 * 以 true 旗標呼叫 requestPermissions 的 Lambda。
 */
class PermissionRequestLambda(
    private val owner: PermissionRequester3,
    private val activity: FragmentActivity,
    private val permissions: Array<Permission>
) : () -> Unit {
    override fun invoke() {
        PermissionRequester3.requestPermissions(owner, activity, permissions, true)
    }
}
