/*
 * Handles an exception from a flow: it rebuilds a log tag and message from stored strings, writes
 * them to the debug log, then asks the view model to show a confirmation dialog carrying the
 * exception's message.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import app.ui.QR
import app.ui.Xd
import app.ui.CharCodec
import app.ui.CodePointIterator
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlowHandler2(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        // Log tag and message are stored encoded and decoded at runtime.
        val tagKey = (Xd.lR() xor 0xffffcfa7.toInt()).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointIterator("")
        var tagLength = 0
        // Each code point is shifted by the key plus its position, so the same character yields
        // different output at different indexes.
        while (tagReader.hasNext()) {
            val code = tagReader.next()
            val glyph = CharCodec.of(code)
            tagCodes[tagLength] = glyph.fromCode(tagKey + tagLength + glyph.toCode(code))
            tagLength++
        }
        val messageSeed = QR.lR()
        // The message uses its own seed, and its loop triples the key before adding the position.
        val messageKey = ((-11146).inv() and messageSeed or (messageSeed.inv() and 0x2b89.inv())).toShort().toInt()
        val messageCodes = IntArray("".length)
        val messageReader = CodePointIterator("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val code = messageReader.next()
            val glyph = CharCodec.of(code)
            messageCodes[messageLength] = glyph.fromCode(messageKey * 3 + messageLength + glyph.toCode(code))
            messageLength++
        }
        // Only the first tagLength and messageLength slots are filled, so each String is cut to
        // that count.
        Log2.d.print(
            String(tagCodes, 0, tagLength),
            String(messageCodes, 0, messageLength)
        )
        // A null exception message is passed to ConfirmRequest as is.
        viewModel.showDialogMessage.value =
            ConfirmRequest(message = exception.message, confirmActionType = ConfirmActionType.CLOSE)
    }
}
