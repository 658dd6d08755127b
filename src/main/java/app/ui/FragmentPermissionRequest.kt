/*
 * Requests permissions from a FragmentActivity, first showing a rationale dialog when one is
 * configured and the system says any requested key needs it.
 */
package app.ui

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.ixdatro.payco.permission.Permission

class FragmentPermissionRequest(@JvmField val activity: FragmentActivity) : PermissionRequest(activity) {

    override fun request(permissions: Array<Permission>) {
        val keys = keysOf(permissions)
        val message = rationale
        // The dialog appears only if showRationale is set, rationale is non-null and at least one
        // key warrants a rationale. OK launches the request and Cancel hands the keys to deliver.
        // Because the dialog is not cancelable, one of the two buttons must be pressed.
        if (showRationale && message != null &&
            keys.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        ) {
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> launch(activity, keys) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> deliver(keys) }
                .setCancelable(false)
                .show()
            // Returning here keeps the request from launching a second time alongside the dialog.
            return
        }
        launch(activity, keys)
    }
}
