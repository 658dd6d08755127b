/*
 * Builds label strings at runtime from encoded text and key values. It renders one label in a left
 * list and three in a right list, shown as a two-column layout inside AppTheme. Each column gets
 * its own remembered integer state, which starts at 0.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

internal class ComposeContentLambda5 {
    @Composable
    operator fun invoke() {
        // Label texts are kept encoded and decoded at runtime.
        val leftKey = (KeySeed.value() xor -3563).toShort()
        // The buffer is sized to the input's char count, and code points never outnumber chars, so
        // leftLength stays in bounds.
        val leftCodes = IntArray("".length)
        val leftReader = CodePointReader("")
        var leftLength = 0
        while (leftReader.hasNext()) {
            val codePoint = leftReader.next()
            val codec = CharCodec.of(codePoint)
            // Each value is shifted by three times the key plus its position, so the shift grows
            // by one per character.
            leftCodes[leftLength] = codec.fromValue(leftKey + leftKey + leftKey + leftLength + codec.toValue(codePoint))
            leftLength++
        }
        // Only the first leftLength entries are used, which trims the slots left over by surrogate
        // pairs.
        val leftLabel = String(leftCodes, 0, leftLength)

        val firstMaskKey = KeyMask.value()
        val secondMaskKey = KeyMask.value()
        val firstRightLabel = StringDecoder.decode(
            "",
            (firstMaskKey xor -11014).toShort(),
            (secondMaskKey xor -15074).toShort()
        )

        val offsetKey = (KeyOffset.value() xor 0x2bb0).toShort()
        val secondOffsetKey = KeyOffset.value()
        val secondRightLabel = TextDecoder.decode("", offsetKey, (secondOffsetKey xor 0x7598).toShort())

        val saltOffset = (KeySalt.value() xor 0x36c9).toShort()
        val saltStep = (KeySalt.value() xor 0x444c).toShort()
        val rightCodes = IntArray("".length)
        val rightReader = CodePointReader("")
        var rightLength = 0
        while (rightReader.hasNext()) {
            val codePoint = rightReader.next()
            val codec = CharCodec.of(codePoint)
            // The mask cycles through KeyTable.values by position; at position 5 with a four-entry
            // table, it uses entry 1.
            val mask = KeyTable.values[rightLength % KeyTable.values.size]
            // The amount subtracted mixes the table entry with saltStep times the position plus
            // saltOffset, so equal input characters can produce different outputs.
            rightCodes[rightLength] = codec.fromValue(
                codec.toValue(codePoint) - (mask.toInt() xor (rightLength * saltStep + saltOffset))
            )
            rightLength++
        }
        val thirdRightLabel = String(rightCodes, 0, rightLength)

        val leftItems: ArrayList<TextValue<Int>> = arrayListOf(
            TextValue(leftLabel),
        )

        val rightItems: ArrayList<TextValue<Int>> = arrayListOf(
            TextValue(firstRightLabel),
            TextValue(secondRightLabel),
            TextValue(thirdRightLabel),
        )

        // remember keeps each integer across recompositions, so TwoListColumn receives the same
        // state objects every time.
        val leftState = remember { mutableIntStateOf(0) }
        val rightState = remember { mutableIntStateOf(0) }

        AppTheme {
            TwoListColumn(leftItems, rightItems, leftState, rightState)
        }
    }

}
