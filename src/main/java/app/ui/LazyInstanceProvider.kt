/*
 * Builds GiftReceiverStore instances under a lock on the companion object; each getInstance call
 * constructs and returns a new store, and nothing is cached.
 */
package app.ui

internal class LazyInstanceProvider {
    companion object {
        @JvmStatic
        fun getInstance(): GiftReceiverStore {
            return synchronized(this) {
                createInstance()
            }
        }

        private fun createInstance(): GiftReceiverStore {
            return GiftReceiverStore()
        }
    }
}
