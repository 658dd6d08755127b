/*
 * When invoked, sends the completion marker into the producer's channel, then closes that channel.
 */
package app.ui

import kotlinx.coroutines.channels.ProducerScope

class ChannelCompleter(val producer: ProducerScope<EmptyMarkerInterface>) : () -> Unit {
    override fun invoke() {
        producer.trySend(CompletedEvent.instance)
        // Closing only after trySend lets the marker through; in the reverse order the send would
        // fail.
        producer.channel.close()
    }
}
