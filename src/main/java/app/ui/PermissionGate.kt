/*
 * Contract for requesting and checking runtime permissions on a ComponentActivity, each a
 * suspending call returning a Boolean.
 */
package app.ui

import androidx.activity.ComponentActivity

interface PermissionGate {

    suspend fun requestPermissions(activity: ComponentActivity): Boolean

    suspend fun checkPermissions(activity: ComponentActivity): Boolean
}
