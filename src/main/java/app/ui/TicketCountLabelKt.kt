/*
 * Shows a count as an animated row above a caption, with the caption text picked from three cases.
 * When count is below maxCount the caption is built around maxCount. Otherwise, when flag is set,
 * it is built around altCount, and failing both it is count alone. Each amount is formatted by
 * CountFormatter and joined with a decoded unit string. The caption colour follows flag.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CountLabel(
    modifier: Modifier,
    count: Int,
    altCount: Int,
    maxCount: Int,
    flag: ActionEvent3<Boolean>,
    text: String?,
    fallbackText: String? = null,
    suffix: String? = ShiftCipher.decode("", (DispatchSeed.get() xor -15262).toShort(), (DispatchSeed.get() xor -21327).toShort()),
) {
    val unit = StringDecoder2.decode("", (SecondarySeed.get() xor 0x4f90).toShort(), (SecondarySeed.get() xor 0x6465).toShort())
    // Branch order matters: with count 3 and maxCount 5 the first branch shows 5 even when flag is
    // true, so altCount appears only once count reaches maxCount.
    val label: String = if (count < maxCount) {
        val amount = TextJoin.join(CountFormatter.shared.formatText(maxCount.toString()), unit)
        // Text placed before the amount, decoded character by character.
        val leadKey = (PrimarySeed.get() xor -23042).toShort()
        val leadCodes = IntArray("".length)
        val leadCursor = StringCursor("")
        var leadLength = 0
        while (leadCursor.hasNext()) {
            val ch = leadCursor.next()
            val codec = CharCodec.of(ch)
            // The modulo wraps the position into the table, so text of any length cycles through
            // the table entries.
            val tableKey = KeyTable.table[leadLength % KeyTable.table.size]
            // Each code is shifted down by the table entry xor'd with leadKey plus the position,
            // so the same character decodes differently at different positions.
            leadCodes[leadLength] = codec.charFor(codec.codeOf(ch) - (tableKey.toInt() xor (leadKey + leadLength)))
            leadLength++
        }
        String(leadCodes, 0, leadLength) + amount +
            PairCipher.decode("", (SecondarySeed.get() xor 2517).toShort(), (SecondarySeed.get() xor 0x29e3).toShort())
    } else if (flag.value) {
        val amount = TextJoin.join(CountFormatter.shared.formatText(altCount.toString()), unit)
        // Text placed before the amount, decoded character by character.
        val leadKey = (DispatchSeed.get() xor -32494).toShort()
        val leadCodes = IntArray("".length)
        val leadCursor = StringCursor("")
        var leadLength = 0
        while (leadCursor.hasNext()) {
            val ch = leadCursor.next()
            val codec = CharCodec.of(ch)
            // Unlike the first branch, no table is used; the shift is only leadKey plus the
            // position.
            leadCodes[leadLength] = codec.charFor(codec.codeOf(ch) - (leadKey + leadLength))
            leadLength++
        }
        String(leadCodes, 0, leadLength) + amount +
            StringDecoder2.decode("", (DispatchSeed.get() xor -31914).toShort())
    } else {
        TextJoin.join(CountFormatter.shared.formatText(count.toString()), unit)
    }
    val color = if (flag.value) LabelColors.highlight() else LabelColors.regular()
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        AnimatedRetryContent(
            Modifier.height(39.dp).fillMaxWidth(),
            flag,
            if (count == 0) "" else CountFormatter.shared.format(count),
            text,
            suffix,
        )
        Text(
            text = if (label.isEmpty()) fallbackText ?: label else label,
            color = color,
            style = LabelTypography.caption,
        )
    }
}
