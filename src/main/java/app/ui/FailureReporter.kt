/*
 * Turns a throwable passed to invoke into an event on the owning session's eventChannel. The
 * throwable is first stored in abort, then its type picks the branch. Cancellations send nothing.
 * A PaymentException is forwarded in a PaymentEventEnvelope. Any other error is logged with the
 * request, tag, details, flag and the error itself (request and error serialized by Gson), and a
 * new PaymentException for the same request is sent in its place.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class FailureReporter(
    private val owner: EventSession,
    private val request: PaymentMethod,
    private val tag: String,
    private val details: String,
    private val flag: Boolean,
) {
    /**
     * Last throwable given to invoke; it is assigned before branching, so it is set even for a
     * cancellation that sends nothing.
     */
    var abort: Throwable? = null

    suspend fun invoke(
        collector: FlowCollector<Any?>,
        collectSafely: Throwable,
    ) {
        abort = collectSafely
        when (abort) {
            is CancellationException -> Unit
            is PaymentException -> {
                // An existing PaymentException is wrapped and sent unchanged, with no log entry.
                owner.eventChannel.send(PaymentEventEnvelope(collectSafely))
            }
            else -> {
                // Request and error are serialized first; in the final message each sits between
                // two of the decoded text pieces.
                val requestJson = Gson().toJson(request)
                val errorJson = Gson().toJson(collectSafely)

                // Text pieces of the log message are stored encoded and decoded here.
                val beforeRequestKey = (Kd.lR() xor 0x701b).toShort()
                val beforeRequestCodes = IntArray("".length)
                val beforeRequestReader = CodePointIterator("")
                var beforeRequestLength = 0
                while (beforeRequestReader.hasNext()) {
                    val codePoint = beforeRequestReader.next()
                    val glyph = CharCodec.of(codePoint)
                    // Each code point is shifted down by the key XOR its index, so with key 5,
                    // index 0 shifts by 5 and index 1 by 4.
                    beforeRequestCodes[beforeRequestLength] =
                        glyph.fromCode(glyph.toCode(codePoint) - (beforeRequestKey.toInt() xor beforeRequestLength))
                    beforeRequestLength++
                }
                // Only the first length entries are used, because the array is sized by char count
                // and a surrogate pair yields a single code point.
                val beforeRequest = String(beforeRequestCodes, 0, beforeRequestLength)

                val afterRequestKey = (hY.lR() xor 0x31c1).toShort()
                val afterRequestSeed = hY.lR()
                val afterRequest = WCQ.Jl(
                    "",
                    afterRequestKey,
                    ((27434.inv() and afterRequestSeed) or (afterRequestSeed.inv() and 0x6b2a)).toShort(),
                )

                val afterTagSeed = QR.lR()
                val afterTagKey = (((-27847).inv() and afterTagSeed) or (afterTagSeed.inv() and 0x6cc6.inv())).toShort()
                val afterTagCodes = IntArray("".length)
                val afterTagReader = CodePointIterator("")
                var afterTagLength = 0
                while (afterTagReader.hasNext()) {
                    val codePoint = afterTagReader.next()
                    val glyph = CharCodec.of(codePoint)
                    val base = glyph.toCode(codePoint)
                    val mask = Vl.lR[afterTagLength % Vl.lR.size].toInt()
                    val offset = afterTagKey.toInt() + afterTagLength
                    // The mask cycles through Vl.lR by index, and the amount subtracted is that
                    // mask XOR (key plus index).
                    afterTagCodes[afterTagLength] = glyph.fromCode(base - (mask xor offset))
                    afterTagLength++
                }
                val afterTag = String(afterTagCodes, 0, afterTagLength)

                val afterDetailsSeed = hY.lR()
                val afterDetails = IntMath.decode(
                    "",
                    ((afterDetailsSeed or 0x88e) and (afterDetailsSeed.inv() or 2190.inv())).toShort(),
                    (hY.lR() xor 0x1bc6).toShort(),
                )

                val afterFlagSeed = Wd.lR()
                val afterFlag = mCQ.lR(
                    "",
                    ((20973.inv() and afterFlagSeed) or (afterFlagSeed.inv() and 0x51ed)).toShort(),
                )

                val afterErrorKey = (Wd.lR() xor 0x24c9).toShort()
                val afterErrorCodes = IntArray("@WXYZ[\\]^_`abcdefghij".length)
                val afterErrorReader = CodePointIterator("@WXYZ[\\]^_`abcdefghij")
                var afterErrorLength = 0
                while (afterErrorReader.hasNext()) {
                    val codePoint = afterErrorReader.next()
                    val glyph = CharCodec.of(codePoint)
                    val base = glyph.toCode(codePoint)
                    val doubledKey = afterErrorKey.toInt() + afterErrorKey.toInt()
                    afterErrorCodes[afterErrorLength] =
                        glyph.fromCode(base - (doubledKey + afterErrorKey.toInt() + afterErrorLength))
                    afterErrorLength++
                }
                val afterError = String(afterErrorCodes, 0, afterErrorLength)

                // Pieces and fields alternate in the order request, tag, details, flag, error.
                // trimIndent then drops blank first and last lines and the common leading indent
                // of the whole message.
                Log2.e.printSend(
                    owner.logTag,
                    "$beforeRequest$requestJson$afterRequest$tag$afterTag$details$afterDetails$flag$afterFlag$errorJson$afterError"
                        .trimIndent(),
                )

                // The original error is not sent on; listeners get a PaymentException for this
                // request, built with false as its second argument.
                owner.eventChannel.send(PaymentEventEnvelope(PaymentException(request, false)))
            }
        }
    }
}
