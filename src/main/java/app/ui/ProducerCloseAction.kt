/*
 * Sends Cancel without suspending, then closes the producer's channel.
 */
package app.ui

import kotlinx.coroutines.channels.ProducerScope

internal class ProducerCloseAction(private val producerScope: ProducerScope<InstallEventType>) :
    () -> Unit {
    override fun invoke() {
        producerScope.trySend(InstallEventType.Cancel)
        // Closing comes second, since trySend fails on a closed channel.
        producerScope.channel.close()
    }
}
