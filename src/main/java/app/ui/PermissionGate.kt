package app.ui

import androidx.activity.ComponentActivity

interface PermissionGate {

    suspend fun ensureGranted(activity: ComponentActivity): Boolean

    suspend fun isAllGranted(activity: ComponentActivity): Boolean
}
