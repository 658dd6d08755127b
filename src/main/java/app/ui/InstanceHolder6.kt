/*
 * Returns the shared PaycoLoginManager, skipping the lock when one already exists and otherwise
 * creating and storing one while holding it.
 */
package app.ui

object InstanceHolder6 {
    @JvmStatic
    fun getInstance(): PaycoLoginManager {
        val current = PaycoLoginManager.currentInstance()
        if (current != null) {
            return current
        }
        // Create the shared instance once under the lock
        return synchronized(this) {
            // Rechecked under the lock so serialized callers reuse a manager stored by an earlier
            // caller instead of creating another.
            var manager = PaycoLoginManager.instance
            if (manager == null) {
                manager = PaycoLoginManager(null)
                PaycoLoginManager.instance = manager
            }
            manager
        }
    }
}
