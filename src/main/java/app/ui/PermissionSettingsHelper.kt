/*
 * Decides when a permission can no longer be requested in-app and sends the user to the app's
 * system settings page instead. A key counts as blocked when three things hold: it is not granted,
 * the system offers no rationale for it, and markRequested has stored true for it in this class's
 * private preferences, meaning it was asked for before.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ixdatro.payco.permission.Permission

class PermissionSettingsHelper {

    fun toRequestKeys(permissions: Array<Permission>): Array<String> =
        permissions.flatMap { it.manifestPermissions().asList() }.distinct().toTypedArray()

    /**
     * Starts the settings screen and returns true if any key is blocked; false means the caller
     * may request normally.
     */
    fun redirectIfBlocked(activity: Activity, keys: Array<String>): Boolean {
        val blocked = keys.any {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) &&
                prefs(activity).getBoolean(it, false)
        }
        if (!blocked) {
            return false
        }
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
        return true
    }

    companion object {
        private fun prefs(context: Context) =
            context.getSharedPreferences(PermissionSettingsHelper::class.java.name, Context.MODE_PRIVATE)

        @JvmStatic
        fun markRequested(context: Context, keys: Array<String>) {
            val editor = prefs(context).edit()
            keys.forEach { editor.putBoolean(it, true) }
            editor.apply()
        }
    }
}
