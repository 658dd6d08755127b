/*
 * Builds a MealTicketInfo from decoded strings and renders it with MealTicketThreeActionsA, padded
 * by 20dp and then stretched to full width. Each of the four fields comes from a source string and
 * short keys. The keys come from a seed XORed with a constant.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * MealTicketInfo preview.
 */
object MealTicketInfoPreview {

    @Composable
    fun PreviewContent() {
        val modifier = androidx.compose.ui.Modifier.padding(20.dp).fillMaxWidth()

        val publisherKey = TJ.lR()
        // The expression (a or k) and (a.inv() or k.inv()) equals a xor k, narrowed to a Short.
        val publisherNo = LCQ.VR("", ((publisherKey or -12270) and (publisherKey.inv() or (-12270).inv())).toShort())

        val baseKeySeed = Xd.lR()
        val baseKey = ((baseKeySeed or -7126) and (baseKeySeed.inv() or (-7126).inv())).toShort()
        val shiftKeySeed = Xd.lR()
        val shiftKey = ((shiftKeySeed or -5479) and (shiftKeySeed.inv() or (-5479).inv())).toShort()
        // The array is sized in UTF-16 units, and code points never outnumber them, so it cannot
        // overflow.
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = CharCodec.of(codePoint)
            // Each code point's code is lowered by baseKey plus its position and raised by
            // shiftKey. At index 2, for example, the shift is shiftKey minus (baseKey + 2).
            codes[index] = glyph.fromCode(glyph.toCode(codePoint) - (baseKey + index) + shiftKey)
            index++
        }
        // Only the first index slots were filled, so the unused tail is dropped.
        val url = String(codes, 0, index)

        val imageFirstKey = (VY.lR() xor -21153).toShort()
        val imageKeySeed = VY.lR()
        val imageUrl = IntMath.decode(
            "",
            imageFirstKey,
            (((-22044).inv() and imageKeySeed) or (imageKeySeed.inv() and 0x561b.inv())).toShort()
        )

        val startFirstSeed = hY.lR()
        val startSecondSeed = hY.lR()
        // Both keys are XOR results, the same as in the other fields.
        val startDt = IntMath.decode(
            "",
            ((startFirstSeed or 0x3049) and (startFirstSeed.inv() or 12361.inv())).toShort(),
            ((startSecondSeed or 0x5d25) and (startSecondSeed.inv() or 23845.inv())).toShort()
        )

        val info = MealTicketInfo(
            publisherNo = publisherNo,
            url = url,
            imageUrl = imageUrl,
            startDt = startDt
        )

        MealTicketThreeActionsA(
            modifier = modifier,
            mealTicketInfo = info,
            displayYMD = displayYMDImpl,
            onReLoginClick = onReLoginClickImpl,
            onCancelClick = onCancelClickImpl
        )
    }
}
