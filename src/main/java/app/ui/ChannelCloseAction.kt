/*
 * Callback that sends Dismiss into a producer channel, then closes it.
 */
package app.ui

import kotlinx.coroutines.channels.ProducerScope

class ChannelCloseAction(
    val producerScope: ProducerScope<UserInputCommand>,
) : () -> Unit {
    override fun invoke() {
        // The send must come first, because a closed channel rejects further elements.
        this.producerScope.trySend(element = UserInputCommand.Dismiss)
        this.producerScope.channel.close()
    }
}
