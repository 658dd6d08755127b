/*
 * Reports the outcome of a permission request as long toasts on the test activity, listing denied
 * permissions in the form [a, b].
 */
package app.ui

import android.widget.Toast
import com.milevo.payapp.menu.test.PermissionTestActivity

internal class PermissionTestCallback(
    private val activity: PermissionTestActivity
) : PermissionCallback6 {
    override fun onAllPermissionGranted() {
        Toast.makeText(activity, "", Toast.LENGTH_LONG).show()
    }

    override fun onPermissionDenied(deniedPermissions: Array<String>) {
        Toast.makeText(activity, "${deniedPermissions.contentToString()}", Toast.LENGTH_LONG).show()
    }
}
