/*
 * Renders a meal ticket detail inside a box with a background color and 20 dp padding. It builds a
 * ValidMealTicketDetail and fills its name, description, approve time, exposure color and a
 * five-entry day-of-week list from decoded strings. The detail is then passed, with a full-width
 * modifier, to MealTicketDetailContent. Some fields come from helper decoders keyed by xor-derived
 * 16-bit values, and others are decoded inline by loops that map each code point through
 * GlyphCodec. Nothing is remembered, so every recomposition rebuilds and re-decodes the whole
 * detail.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

@Composable
internal fun MealTicketDetailComposable() {
        Box(modifier = Modifier.background(backgroundColor()).padding(20.dp)) {
            val modifier = Modifier.fillMaxWidth()
            // A new detail object is created on each composition and is only passed down, never
            // held in composition state.
            val detail = ValidMealTicketDetail()
            detail.mMealTicketName = DualKeyDecoder.decode(
                "",
                (PadKey.value() xor -21707).toShort(),
                (PadKey.value() xor -23801).toShort()
            )
            detail.mMealTicketDescription = TwinKeyDecoder.decode(
                "",
                (TweakKey.value() xor 9957).toShort(),
                (TweakKey.value() xor 0x4b2f).toShort()
            )

            // Decodes the obfuscated approve time one code point at a time.
            val timeBase = (MaskKey.value() xor 21623).toShort().toInt()
            val timeStep = (MaskKey.value() xor 28209).toShort().toInt()
            val timeSource = ""
            // The array is sized by UTF-16 length, and code points never outnumber chars, so it
            // cannot overflow. Only the first timeLength slots are read afterwards.
            val timeChars = IntArray(timeSource.length)
            val timeReader = CodePointReader(timeSource)
            var timeLength = 0
            while (timeReader.hasNext()) {
                val codePoint = timeReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val offset = codec.toOffset(codePoint)
                // KeyTable is cycled by position, so with a table size of 4, position 5 reads
                // entry 1.
                val tableKey = KeyTable.values[timeLength % KeyTable.values.size].toInt()
                // The amount subtracted is the table entry xor (position * timeStep + timeBase),
                // so both the table and the step vary from one character to the next.
                timeChars[timeLength] = codec.fromOffset(offset - (tableKey xor (timeLength * timeStep + timeBase)))
                timeLength++
            }
            detail.mApproveTime = String(timeChars, 0, timeLength)

            detail.mAppExposureColor = DoubleKeyDecoder.decode(
                "",
                (BiasKey.value() xor -32466).toShort(),
                (BiasKey.value() xor -28793).toShort()
            )

            val firstDay = SingleKeyDecoder.decode("", (SaltKey.value() xor 0x1c07).toShort())
            val secondDay = PairKeyDecoder.decode(
                "",
                (PadKey.value() xor -10845).toShort(),
                (PadKey.value() xor -26721).toShort()
            )

            // Decodes the obfuscated third day one code point at a time.
            val thirdDayKey = (PadKey.value() xor -13265).toShort().toInt()
            val thirdDaySource = ""
            val thirdDayChars = IntArray(thirdDaySource.length)
            val thirdDayReader = CodePointReader(thirdDaySource)
            var thirdDayLength = 0
            while (thirdDayReader.hasNext()) {
                val codePoint = thirdDayReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val offset = codec.toOffset(codePoint)
                val tableKey = KeyTable.values[thirdDayLength % KeyTable.values.size].toInt()
                // This uses the same table cycling as the approve time, but xors the entry with
                // thirdDayKey + position instead of a stepped value.
                thirdDayChars[thirdDayLength] = codec.fromOffset(offset - (tableKey xor (thirdDayKey + thirdDayLength)))
                thirdDayLength++
            }
            val thirdDay = String(thirdDayChars, 0, thirdDayLength)

            // Decodes the obfuscated fourth day one code point at a time.
            val fourthDayBase = (TweakKey.value() xor 22229).toShort().toInt()
            val fourthDayShift = (TweakKey.value() xor 10484).toShort().toInt()
            val fourthDaySource = ""
            val fourthDayChars = IntArray(fourthDaySource.length)
            val fourthDayReader = CodePointReader(fourthDaySource)
            var fourthDayLength = 0
            while (fourthDayReader.hasNext()) {
                val codePoint = fourthDayReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val offset = codec.toOffset(codePoint)
                // The offset is shifted by base plus position minus fourthDayShift, with no table
                // involved.
                fourthDayChars[fourthDayLength] = codec.fromOffset(fourthDayBase + fourthDayLength + offset - fourthDayShift)
                fourthDayLength++
            }
            val fourthDay = String(fourthDayChars, 0, fourthDayLength)

            // The fifth day uses the alternate single-key decoder instead of decode.
            val fifthDay = SingleKeyDecoder.decodeAlternate("", (BiasKey.value() xor -6737).toShort())
            // The list entries keep the order first through fifth.
            detail.mApproveDayOfWeek = arrayListOf(firstDay, secondDay, thirdDay, fourthDay, fifthDay)

            MealTicketDetailContent(modifier, detail)
        }
}
