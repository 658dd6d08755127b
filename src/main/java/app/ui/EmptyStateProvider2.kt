/*
 * Singleton factory that returns a new GiftReceiverViewModel each time it is invoked.
 */
package app.ui

object EmptyStateProvider2 : () -> GiftReceiverViewModel {
    override fun invoke(): GiftReceiverViewModel {
        val instance = GiftReceiverViewModel()
        return instance
    }
}
