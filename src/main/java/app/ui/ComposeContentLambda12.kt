/*
 * Draws a full-width MemberCard with the held content and EmptyAction12 as a composable lambda.
 * Both entry points pass a fixed key into dispatchCompose, which picks its branch from that key
 * modulo a value mixed with MersenneRandom.nextInt(). Branches 1 and 6664 draw the card with skip
 * and trace handling, and any other result draws nothing and returns null.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ComposeContentLambda12(val content: ComposableState) : (Composer, Int) -> Unit {
    // Routes a call to its handler by key.
    private fun dispatchCompose(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val composer = os[0] as Composer
                val changed = os[1] as Int
                // Skips only when the masked change bits equal 0b0010 and the composer allows
                // skipping. For example, changed = 2 gives 2 and 11 = 2, so it can skip, while
                // changed = 3 gives 3 and fails, so the card is drawn.
                if ((0b1011 and changed) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return null
                }
                // Trace start and end are both guarded by isTraceInProgress, so they stay paired
                // when tracing is off.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1794980994, changed, -1,
                        TextDecoder.decodeWithKey("", (MaskSource.value() xor 0x7a1a).toShort())
                    )
                }
                MemberCard(Modifier.fillMaxWidth(), content, EmptyAction12, composer, 390)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return null
            }
            6664 -> {
                val composer = os[0] as Composer
                val changed = (os[1] as Number).toInt()
                if ((0b1011 and changed) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Builds the trace label from its encoded form.
                        val key = (OffsetSource.value() xor -0x5222).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        // Each character is mapped to a code by its CharCodec, shifted by the key
                        // plus its position, then mapped back to build the label.
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            codes[index] = codec.fromCode(key + index + codec.toCode(ch))
                            index++
                        }
                        traceEventStart(-1794980994, changed, -1, String(codes, 0, index))
                    }
                    MemberCard(Modifier.fillMaxWidth(), content, EmptyAction12, composer, 390)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // This branch returns Unit while branch 1 returns null; invoke and renderMe ignore
                // the result either way.
                return Unit
            }
            else -> return null
        }
    }

    fun renderMe(composer: Composer, changed: Int) {
        dispatchCompose(727801, composer, changed)
    }

    override fun invoke(composer: Composer, changed: Int) {
        dispatchCompose(734464, composer, changed)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCompose(i, *os)

}
