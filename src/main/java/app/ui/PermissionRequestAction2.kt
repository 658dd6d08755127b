/*
 * Acts as a Boolean callback that, whatever value it receives, removes Permission.EXCLUDED from
 * its stored permissions and asks the helper's permission manager to request the rest. The
 * filtered array builds the result handler, while the RequestPermissionsAction callback still gets
 * the full, unfiltered array.
 */
package app.ui

import androidx.activity.ComponentActivity
import com.ixdatro.payco.permission.Permission

class PermissionRequestAction2(
    private val args: Array<Permission>,
    private val helper: PermissionRequester3
) : (Boolean) -> Unit {

    /**
     * The granted argument is ignored here and in invoke, so both entry points behave the same.
     */
    fun request(granted: Boolean) = run()

    override fun invoke(p1: Boolean) = run()

    private fun run() {
        val filtered: ArrayList<Permission> = ArrayList()
        filterPermissions(filtered)
    }

    /**
     * Collects every requested permission except [Permission.EXCLUDED], then dispatches the request.
     */
    private fun filterPermissions(filtered: ArrayList<Permission>) {
        val argsArray: Array<Permission> = args

        // Order is kept and duplicates stay, so [A, EXCLUDED, B] becomes [A, B].
        for (arg in argsArray) {
            when (arg) {
                Permission.EXCLUDED -> Unit // skip
                else -> filtered.add(arg)
            }
        }

        dispatchRequest(filtered)
    }

    /**
     * Hands the filtered permissions to the helper's permission manager.
     */
    private fun dispatchRequest(filtered: ArrayList<Permission>) {
        // Throws ClassCastException if the helper's activity is not a ComponentActivity.
        val componentActivity = helper.activity as ComponentActivity
        val permissionsArray: Array<Permission> = filtered.toTypedArray()
        val permissionResultHandler: PermissionResultHandler =
            helper.permissionManager.createResultHandler(permissionsArray)
        val requestCallback = RequestPermissionsAction(helper, args)
        helper.permissionManager.requestPermissions(componentActivity, permissionResultHandler, requestCallback)
    }
}
