/*
 * Shows text in a Material Text inside a RowScope, centered vertically and center aligned, in
 * AppTypography.labelStyle, with the accent or default color chosen by useAccentColor. invoke
 * forwards the scope, composer and changed flags to renderText. renderText draws only when the
 * code, reduced by the MersenneRandom-derived modulus, leaves 6665; otherwise it returns null.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class CenteredTextLambda(private val useAccentColor: Boolean, private val text: String) : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        renderText(1207535, scope, composer, changed)
    }

    // Routes an encoded selector to the matching handler.
    private fun renderText(code: Int, vararg args: Any?): Any? {
        when (code % (0x586C8949 xor MersenneRandom.nextInt())) {
            6665 -> {
                val scope = args[0] as RowScope
                val composer = args[1] as Composer
                var changed = (args[2] as Number).toInt()
                // changed + 14 - (0xe or changed) equals changed and 14, since a + b = (a or b) +
                // (a and b). It is zero only when bits 1 to 3 are clear, meaning the caller gave
                // no state for scope, so 4 or 2 is added according to composer.changed(scope).
                if (changed + 14 - (0xe or changed) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Masking with 0x5b keeps bits 0, 1, 3, 4 and 6, and a value of 18 means only bits
                // 1 and 4 are set. In that case, if the composer is also skipping, the whole group
                // is skipped without redrawing the text.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace label is built only while tracing is on. Each character from
                        // cursor is shifted down by offset plus its index, then combined with
                        // mask. (count and 1) + (count or 1) equals count + 1, so each pass
                        // advances count by one.
                        val offset = (ShiftSeed.getSeedInt() xor 0x3a04).toShort()
                        val seed = ShiftSeed.getSeedInt()
                        val mask = ((seed or 0x437c) and (seed.inv() or 17276.inv())).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            val shifted = codec.toCode(ch) - (offset + count)
                            codes[count] = codec.fromCode((shifted and mask.toInt()) + (shifted or mask.toInt()))
                            count = (count and 1) + (count or 1)
                        }
                        traceEventStart(-158990959, changed, -1, String(codes, 0, count))
                    }
                    // Alignment.CenterVertically places the text at the middle of the row's
                    // height, starting from an empty Modifier chain.
                    val modifier = scope.align(Modifier, Alignment.CenterVertically)
                    val style: TextStyle = AppTypography.labelStyle
                    val color = if (useAccentColor) TextColors.accentColor() else TextColors.defaultColor()
                    Text(
                        text, modifier, color, 0L, null, null, null, 0L, null,
                        TextAlign.Center, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016
                    )
                    // The second isTraceInProgress check ends the trace section only when tracing
                    // is on, matching the start above.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
        return null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return renderText(code, *args)
    }
}
