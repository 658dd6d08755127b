/*
 * Factory function that builds a new ReceiverSearchViewModel on each invoke call.
 */
package app.ui

object DefaultInstanceFactory4 : () -> ReceiverSearchViewModel {
    override fun invoke(): ReceiverSearchViewModel = ReceiverSearchViewModel()
}
