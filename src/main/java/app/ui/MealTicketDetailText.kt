/*
 * A composable body that shows a meal ticket's guide entries as one full-width line of text. On
 * each call it either skips, when Compose reports no relevant change, or draws text in the palette
 * text color with the detail style. That text is the detail's mUseGuides joined by the separator
 * that composeDetailText builds.
 */
package app.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

class MealTicketDetailText(
    private val detail: ValidMealTicketDetail,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The left side equals changed and 11, so it skips only when that masked value is 2 and
        // the composer allows skipping. For example, changed 2 gives 2 + 11 - 11 = 2 and skips,
        // while changed 3 gives 3 and composes.
        if (changed + 11 - (11 or changed) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composeModifier = SizeKt.fillMaxWidth(Modifier, 1.0f)
            val guides = detail.mUseGuides
            val text = StringListUtils.join(
                guides,
                composeDetailText()
            )
            TextKt.Text(
                text = text,
                modifier = composeModifier,
                color = PaletteColors.textColor(),
                fontSize = 0.sp,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0.sp,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0.sp,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = TextStyles.detailStyle,
                composer = composer,
                dirty = 48,
                dirty2 = 0,
                defaultsMask = 65528
            )
        }
    }

    // Decodes the obfuscated text used when joining the guides
    private fun composeDetailText(): String {
        val offset = (KeySeed.current() xor 1666).toShort()
        val shift = (KeySeed.current() xor 3961).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is moved down by offset plus its index and then up by shift. With
            // offset 5, shift 2 and index 1, code 100 becomes 96.
            codes[count] = codec.fromInt(codec.toInt(codePoint) - (offset + count) + shift)
            count++
        }
        return String(codes, 0, count)
    }
}
