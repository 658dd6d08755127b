/*
 * Composes a padded, full-width SelectableAccountRow bound to a Boolean state. Three of its labels
 * are produced at composition time by seeded decoding routines, and a remembered
 * AccountToggleHandler is passed in as its action.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SwitchRowLambda(val state: MutableState<Boolean>) {
    @Composable
    fun Content() {
        val modifier = Modifier.padding(20.dp).fillMaxWidth()
        val fixedValue = 123456789L
        val booleanValue = state.value
        // remember keeps one handler instance across recompositions instead of building a new one
        // each time state changes.
        val function = remember { AccountToggleHandler(state) }
        val firstSeed = SeedGenerator.getCachedInt()
        val firstText = ByteUtils4.decodeTextAlt("", ((6111.inv() and firstSeed) or (firstSeed.inv() and 0x17df)).toShort())
        val secondSeed = KeyTable.getIntValue()
        val secondText = PayloadCodec.decodeStringWithKey("", ((secondSeed or 0x6eae) and (secondSeed.inv() or 28334.inv())).toShort())
        val thirdSeed = RegisterBank.computeIntHash()
        // This expression equals thirdSeed xor 0x1f31, and toShort keeps only its low 16 bits as
        // the key.
        val key = ((7985.inv() and thirdSeed) or (thirdSeed.inv() and 0x1f31)).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(codePoint)
            val measured = strategy.measure(codePoint)
            // Carry-loop addition: shift = key + key + index
            var shift = key.toInt()
            var carry = key.toInt()
            // Adds key to itself without using plus: xor gives the sum without carries, and the
            // and-shift moves the carries left until none remain; for key 3, the first pass gives
            // 0 with carry 6, and the second gives 6 with carry 0.
            while (carry != 0) {
                val sum = shift xor carry
                carry = (shift and carry) shl 1
                shift = sum
            }
            var addend = index
            while (addend != 0) {
                val sum = shift xor addend
                addend = (shift and addend) shl 1
                shift = sum
            }
            // Subtracts the position-dependent shift from the strategy's measured value, then
            // transforms the result back into a code point.
            codePoints[index] = strategy.transform(measured - shift)
            index++
        }
        // Only the first index slots are filled, one for each code point the cursor produced.
        val text = buildString {
            for (j in 0 until index) {
                appendCodePoint(codePoints[j])
            }
        }
        SelectableAccountRow(modifier, firstText, secondText, text, fixedValue, booleanValue, function)
    }
}
