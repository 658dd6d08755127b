/*
 * Handles a failure from the point offerwall history screen by logging it and then emitting an
 * alert with the exception message and a confirm action. Exceptions that are neither
 * KnownApiException nor KnownNetworkException go to the error-level logger, and those two known
 * kinds go to the debug-level logger. In both branches the log tag is built at call time from
 * seed-derived keys, and the alert follows the log call.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

class OfferwallHistoryErrorCollector(
    val viewModel: PointOfferwallHistoryViewModel
) {
    suspend fun collect(exception: Throwable) {
        if (exception !is KnownApiException && exception !is KnownNetworkException) {
            val message = exception.message
            // Each key is a seed value XORed with a fixed constant and cut to Short, so the tag is
            // recomputed on every call rather than stored.
            val errorTagKey1 = (SecureSeed.randomInt() xor 0x3E19).toShort()
            val errorTagKey2 = (SecureSeed.randomInt() xor 0x4427).toShort()
            val tag = decodeString("") { index, value ->
                value - (CipherTable.keys[index % CipherTable.keys.size].toInt() xor
                    (index * errorTagKey2 + errorTagKey1))
            }
            Log2.e.printSend(tag, message, exception)
        } else {
            val message = exception.message
            val debugTagKey1 = (SessionSeed.current() xor 0x7FBB.inv()).toShort()
            val debugTagKey2 = (SessionSeed.current() xor 0xFFFFBAE7.toInt()).toShort()
            val tag = decodeString("") { index, value ->
                ((debugTagKey1 + debugTagKey1 + index * debugTagKey2) xor
                    CipherTable.keys[index % CipherTable.keys.size].toInt()) + value
            }
            Log2.d.printSend(tag, message, exception)
        }
        // Reached after either branch, so each exception passed to collect gives one alert; the
        // message is null when the exception has none.
        viewModel.alertEvents.emit(AlertEvent(exception.message, ConfirmActionType.CONFIRM))
    }

    // Decodes an obfuscated string code point by code point with the given key formula.
    private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
        // The buffer is sized by UTF-16 length, which is never less than the code point count, so
        // only the first index entries form the result.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.read()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is decoded by its own GlyphCodec, changed by the transform using its
            // position, and encoded again with the same codec.
            codePoints[index] = codec.encode(transform(index, codec.decode(codePoint)))
            index++
        }
        return String(codePoints, 0, index)
    }
}
