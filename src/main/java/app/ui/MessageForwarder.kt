package app.ui

import kotlin.jvm.functions.Function2

/**
 * Callback that wraps a possibly null chat id and a message in a ForwardedMessage and submits it
 * to the sink.
 */
class MessageForwarder(val sink: ActionSink) : Function2<String?, String, Unit> {
    override fun invoke(chatId: String?, message: String) {
        this.sink.submitAction(ForwardedMessage(chatId, message))
    }
}
