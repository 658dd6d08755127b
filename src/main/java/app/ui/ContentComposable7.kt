/*
 * Draws ContentFrame.Show inside a Compose restart group, wrapped in trace events while tracing
 * runs, then registers a new instance holding the computed flags so recomposition reruns the same
 * body.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ContentComposable7(private val launchedEffectKey: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is always set on the stored value before updateChangedFlags normalises it.
        val flags = updateChangedFlags(launchedEffectKey or 1)
        val restartComposer = composer.startRestartGroup(-1668402073)
        // Drawing is skipped only when the flags come out zero and the composer reports that it
        // may skip.
        if (flags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val base = (OffsetSeed.value() xor 0xffffda6e.toInt()).toShort().toInt()
                val stride = (OffsetSeed.value() xor 0x252b.inv()).toShort().toInt()
                val info = decode("") { index ->
                    (index * stride + base) xor KeyTable.values[index % KeyTable.values.size].toInt()
                }
                traceEventStart(-1668402073, flags, -1, info)
            }
            ContentFrame.Show(false, ContentSingletons.content, restartComposer, 48, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null scope means there is nothing to recompose; otherwise the next recomposition calls
        // a new instance carrying these flags.
        restartComposer.endRestartGroup()?.updateScope(ContentComposable7(flags))
    }

    // Decodes an obfuscated string, shifting each code point by a per-index offset.
    private fun decode(encoded: String, shift: (Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Each code point is shifted back by shift(index), and index counts code points, not
            // UTF-16 chars.
            codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - shift(length))
            length++
        }
        return String(codePoints, 0, length)
    }
}
