/*
 * Coroutine body that tears down the shared timer state in TimerHolder. When a timer exists, it
 * quits the handler thread; it also cancels any count-down timer, clearing each reference
 * afterwards. The work runs while holding the scope's monitor, so calls with the same scope run
 * one at a time. Any exception is caught and logged under a tag and message decoded from encoded
 * strings.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

import kotlinx.coroutines.CoroutineScope

internal class TimerCleanupCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(scope) {
            try {
                // With no timer present, an existing handler thread is kept running.
                if (TimerHolder.timer != null) {
                    // quitSafely lets messages already due finish before the looper stops.
                    TimerHolder.handlerThread?.quitSafely()
                    TimerHolder.handlerThread = null
                }
                // Cancelling and nulling together makes a second call a no-op here.
                TimerHolder.countDownTimer?.let {
                    it.cancel()
                    TimerHolder.countDownTimer = null
                }
            } catch (e: Exception) {
                // Decode the obfuscated tag and message for the error log.
                val tagKey = (MaskSeed.value() xor 0x7799).inv().toShort()
                val tagCodes = IntArray("".length)
                val tagCursor = CharCursor("")
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val code = tagCursor.next()
                    val glyph = Glyph.of(code)
                    tagCodes[tagLength] = glyph.encode(glyph.decode(code) - (3 * tagKey + tagLength))
                    tagLength++
                }
                val tag = String(tagCodes, 0, tagLength)

                // The message characters are raised, not lowered, by twice this key plus their
                // index.
                val messageKey = (ShiftSeed.value() xor 0xffffc9c6.toInt()).toShort()
                val messageCodes = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val code = messageCursor.next()
                    val glyph = Glyph.of(code)
                    messageCodes[messageLength] =
                        glyph.encode(2 * messageKey + messageLength + glyph.decode(code))
                    messageLength++
                }
                // If an earlier step threw, the cleanup steps after it were skipped.
                Log2.e.printSend(tag, String(messageCodes, 0, messageLength), e)
            }
        }
    }
}
