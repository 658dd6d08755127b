/*
 * Renders EmptyResultContent across the whole screen inside a Compose restart group, with trace
 * events around it while tracing is active. Each call builds flags from the captured value,
 * decides whether to skip, renders, and then closes the group. The restart scope then gets a new
 * instance that holds the flags just computed.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class FillScreenContent(
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        dispatchFullScreen(composer, changed)
    }

    private fun dispatchFullScreen(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(407059146)
        // Skips only when the adjusted flags are zero and the composer reports that it may skip;
        // in every other case the content is emitted.
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Trace label decoded from its encoded form
                val seed = SecureSeed.iv()
                // The bit-mask expression equals seed xor 0x4878, cut to 16 bits. keyA and keyB,
                // plus the character index, shift each code point of the trace label.
                val keyA = ((18552.inv() and seed) or (seed.inv() and 0x4878)).toShort().toInt()
                val keyB = (SecureSeed.iv() xor 0x2c3a).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    codes[count] = codec.fromValue(keyA + count + codec.toValue(codePoint) + keyB)
                    count++
                }
                traceEventStart(407059146, updatedFlags, -1, String(codes, 0, count))
            }
            EmptyResultContent(
                modifier = Modifier.fillMaxSize(),
                title = TextDecoder.decode("", (SeedSource.getSeedInt() xor 0xffffc425.toInt()).toShort()),
                restartComposer,
                54
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no scope needs restarting, so updateScope is called
        // only when a scope exists.
        restartComposer.endRestartGroup()?.updateScope(FillScreenContent(updatedFlags))
    }
}
