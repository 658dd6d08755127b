/*
 * Sends the stored token, ignoring the collector and error, to the view model's tokenChannel when
 * the flag is set, otherwise to its linkChannel.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ChannelSendLambda2(
    private val isTokenRequired: Boolean,
    private val channels: SyncViewModel,
    private val token: String
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (isTokenRequired) {
            channels.tokenChannel.send(token)
        } else {
            channels.linkChannel.send(token)
        }
    }
}
