/*
 * Draws a full-width row of two action buttons, the first weighted twice as wide as the second,
 * whose labels are built during composition from per-character transforms keyed by seed values;
 * the object itself is a composable function value, so invoking it renders the row.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ActionRow2 : @Composable () -> Unit {
    @Composable
    fun render() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons take their click handler from the same EmptyUnitLambda3.INSTANCE
            // object.
            val primaryAction = EmptyUnitLambda3.INSTANCE;
            // Decodes the label of the wider button
val seed = SeedProvider3.computeIntHash(); val key = ((seed and 14579) or (seed.inv() and -14580)).toShort(); val codes = IntArray("".length); val iterator = CodePointIterator(""); var length = 0; while (iterator.hasNext()) { val code = iterator.nextChar(); val codec = CharCodec.forCode(code); val measured = codec.measure(code); val mask = ShortTable.values[length % ShortTable.values.size].toInt(); val doubledKey = key + key; val shift = ((doubledKey and length) + (doubledKey or length)) xor mask; codes[length] = codec.transform(((shift and measured) + (shift or measured))); val carry = length and 1; length = (length or 1) + carry }
// Only the first length entries of codes are used; the loop index grows by one each pass, since (n
// or 1) + (n and 1) gives 3 for n = 2 and 4 for n = 3.
val primaryLabel = String(codes, 0, length);
            // With weights 2f and 1f, this button gets two thirds of the width left after the 8dp
            // gap.
            renderActionButton(
                modifier = Modifier.weight(2f),
                text = primaryLabel,
                onClick = primaryAction
            )
            
            val secondaryAction = EmptyUnitLambda3.INSTANCE;
            // Decodes the label of the narrower button
val labelKey = (LabelSeedProvider.nextValue() xor 0x6656).toShort(); val labelCodes = IntArray("".length); val labelIterator = CodePointIterator(""); var labelLength = 0; while (labelIterator.hasNext()) { val code = labelIterator.nextChar(); val codec = CharCodec.forCode(code); val measured = codec.measure(code); val addend = labelKey.toInt(); val step = labelKey.toInt(); var doubled = addend; var carryBits = step; while (carryBits != 0) { val sum = doubled xor carryBits; carryBits = (doubled and carryBits) shl 1; doubled = sum }; labelCodes[labelLength] = codec.transform(measured - ((doubled and labelLength) + (doubled or labelLength))); val carry = labelLength and 1; labelLength = (labelLength or 1) + carry }
// The inner xor/carry loop adds labelKey to itself, so each character is offset by twice the key
// plus its index, because (a and b) + (a or b) equals a + b.
val secondaryLabel = String(labelCodes, 0, labelLength);
            renderActionButton(
                modifier = Modifier.weight(1f),
                text = secondaryLabel,
                null,
                onClick = secondaryAction
            )
        }
    }

    /**
     * Lets ActionRow2 be passed wherever a composable lambda is expected.
     */
    @Composable
    override fun invoke() {
        render()
    }
}
