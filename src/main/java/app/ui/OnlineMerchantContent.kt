/*
 * Draws the online merchant item as a standalone composable lambda. It renders
 * OnlineMerchantUi.MerchantItem with 20dp vertical padding, full width and palette colour 21 as
 * the background. The item gets a HomeOnlineMerchant whose three strings come from two keyed code
 * point loops and TextRevealer, and it uses ItemClickCallback for clicks. When the changed flags
 * show nothing to redo and the composer is skipping, it skips to the group end instead. Trace
 * start and end calls wrap the body only while a trace is in progress.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.HomeOnlineMerchant
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object OnlineMerchantContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // Masks p2 with 11 (binary 1011) and skips only when the result is exactly 2 and the
        // composer is skipping. For example, p2 6 gives 2 and may skip, while p2 7 gives 3 and
        // always composes.
        if ((p2 and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1117916067,
                    p2,
                    -1,
                    // 인코딩된 문자열을 코드 포인트 단위로 복원
                    run {
                        val key = (OffsetKeySource.key() xor 0x7ec6).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val table = CharTable.forCodePoint(codePoint)
                            // Adds index xor key to each code point's table code before mapping it
                            // back through the same table.
                            codes[index] = table.charOf((index xor key) + table.codeOf(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
            }
            // Padding comes before fillMaxWidth and background, so the colour fills only the area
            // inside the 20dp vertical padding.
            val modifier = Modifier.padding(
                vertical = 20.dp
            )
                .fillMaxWidth().background(PaletteColors.paletteColor21)
            OnlineMerchantUi.MerchantItem(
                modifier,
                HomeOnlineMerchant(
                    run {
                        val key = (MaskKeySource.key() xor 0xffff8c05.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val table = CharTable.forCodePoint(codePoint)
                            codes[index] = table.charOf(key + index + table.codeOf(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    run {
                        val key = (MaskKeySource.key() xor -6340).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val table = CharTable.forCodePoint(codePoint)
                            // KeyTable values cycle by index modulo their count; with four values,
                            // position 5 uses the second value.
                            val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                            // The added shift is (key + key + index) xor the cycled table value,
                            // so it depends on both the position and the table entry.
                            codes[index] = table.charOf(((key + key + index) xor tableKey) + table.codeOf(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    TextRevealer.reveal("", (BiasKeySource.key() xor -23735).toShort())
                ), ItemClickCallback,
                composer,
                384
            )
            // Closes the trace section opened above, under the same isTraceInProgress check, so
            // the start and end calls stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when nothing changed and the composer allows skipping, so the previous
            // output of this group is kept.
            composer.skipToGroupEnd()
        }
    }
}
