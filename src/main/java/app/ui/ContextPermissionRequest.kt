/*
 * Turns the permissions into keys with keysOf. It calls launch when the context is a
 * ComponentActivity and otherwise passes the keys to deliver.
 */
package app.ui

import android.content.Context
import androidx.activity.ComponentActivity
import com.ixdatro.payco.permission.Permission

class ContextPermissionRequest(context: Context) : PermissionRequest(context) {

    override fun request(permissions: Array<Permission>) {
        val keys = keysOf(permissions)
        val host = context
        if (host is ComponentActivity) {
            launch(host, keys)
        } else {
            deliver(keys)
        }
    }
}
