/*
 * Renders a short text label on a padded neutral background. Both the public Label and its preview
 * go through one private dispatcher, which picks a branch from the id modulo a value built from
 * MersenneRandom.nextInt().
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Label(s: String, modifier: Modifier = Modifier) {
    dispatchComposable(206211, s, modifier)
}

@Composable
fun LabelPreview() {
    dispatchComposable(982532)
}

@Composable
private fun dispatchComposable(i: Int, vararg os: Any?): Any? {
    when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        1 -> {
            val s = os[0] as String
            val modifier = os[1] as Modifier
            // Background is applied before padding, so the neutral colour also fills the 16 dp
            // around the text.
            Text(
                text = s,
                style = TextStyles.labelStyle,
                lineHeight = 24.sp,
                color = colorResource(PdsResources.color.pds_payco_black_medium),
                modifier = modifier
                    .background(colorResource(PdsResources.color.pds_payco_neutral_1))
                    .padding(all = 16.dp)
            )
        }

        2 -> {
            // Decodes the embedded label text
            val key = (MaskSource.value() xor -8142).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                // Table keys cycle with the index. For example, with key 5, index 0 and table key
                // 3, the shift is (5+0) xor 3, which is 6, and this is subtracted from the glyph
                // index.
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key + index) xor tableKey.toInt()))
                index++
            }
            Label(String(codes, 0, index))
        }
    }
    // Every path returns null, so the composable is used only for the UI it emits.
    return null
}
