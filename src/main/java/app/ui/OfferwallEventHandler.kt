/*
 * Hands the given PermissionGate to AuthProvider.setInstance each time handleEvent is called.
 */
package app.ui

class OfferwallEventHandler {
    fun handleEvent(auth: PermissionGate) {
        AuthProvider.setInstance(auth)
    }
}
