/*
 * Suspending callback that ignores its collector and sends StartEvent through sender.events.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ChannelSendLambda(val sender: EventSender) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        sender.events.send(StartEvent)
    }
}
