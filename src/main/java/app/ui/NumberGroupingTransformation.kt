/*
 * Visual transformation that shows the digits of the input as a formatted amount joined to a
 * suffix, with an offset mapping between the display and the raw digits. Empty input, or digits
 * that parse to zero, display as empty text with an identity mapping.
 */
package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class NumberGroupingTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        if (text.isNotEmpty()) {
            val tmpInputText = NumberStrings.extractDigits(text.toString())

            // Leading zeros do not count, so "0012" is formatted as 12, while "000" falls through
            // to the empty result.
            if (Integer.parseInt(tmpInputText) != 0) {
                val numberStr = NumberStrings.extractDigits(text.toString())
                val amount = numberStr.toInt()
                val formattedAmount = AmountFormatter.formatObject(amount)

                // Decodes the text joined to the formatted amount.
                val suffixKey = (PrimaryKeySource.key() xor -0x6aef).toShort().toInt()
                val suffixStep = (PrimaryKeySource.key() xor -13893).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CodePointCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val c = suffixCursor.next()
                    val codec = CharCodec.forChar(c)
                    suffixCodes[suffixLength] = codec.encode((suffixKey xor (suffixLength * suffixStep)) + codec.decode(c))
                    suffixLength++
                }
                // The formatted string, including the suffix, is both the displayed text and the
                // basis for the cursor mapping.
                val formattedString = AmountTexts.join(formattedAmount, String(suffixCodes, 0, suffixLength))

                // The mapping uses the unformatted digits, so cursor offsets convert between raw
                // input positions and the formatted display.
                return TransformedText(
                    text = AnnotatedString(formattedString),
                    offsetMapping = GroupedNumberOffsetMapping(formattedString, numberStr)
                )
            }

        }
        // Reached for empty text or a zero amount.
        return TransformedText(
            text = AnnotatedString(""),
            offsetMapping = OffsetMapping.Identity
        )
    }
}
