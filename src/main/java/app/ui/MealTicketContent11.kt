/*
 * Composes a preview of a ticket footer. Five text fields are rebuilt, each with its own 16-bit
 * key. Four of them come from local loops and one comes from ReflectionHelper.decodeString. Each
 * loop walks code points, lets CharCodec.forCode pick a codec, shifts the measured value and maps
 * it back with transform. The texts go into a MealTicketInfo with a fixed count of 12, which is
 * passed with singleton handler, listener and observer objects to showTicketFooter.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketContent11 {

    @Composable
    operator fun invoke() {
        val modifier = Modifier.padding(20.dp).fillMaxWidth()
        val creator = MealTicketInfo.CREATOR
        val ticketCount = 12

        // The ticket's text fields are decoded at runtime
        val firstSeed = KeySeed.seedInt()
        // Sets a bit where seed and 0x23a6 agree, which equals seed xor 0x23a6 inverted.
        val firstKey = ((-9127).inv() and firstSeed or (firstSeed.inv() and 0x23a6.inv())).toShort()
        val firstCodes = IntArray("".length)
        val firstIterator = CodePointIterator("")
        var firstLength = 0
        while (firstIterator.hasNext()) {
            val codePoint = firstIterator.nextChar()
            val codec = CharCodec.forCode(codePoint)
            // The index is XORed into the key instead of added, so for key 6 index 2 gives 4, not
            // 8.
            firstCodes[firstLength] = codec.transform(codec.measure(codePoint) - (firstKey.toInt() xor firstLength))
            firstLength++
        }
        val firstText = String(firstCodes, 0, firstLength)

        val secondSeed = SeedProviderT.nextValue()
        // Both short arguments are XORs: seed xor 0xffffc858 in or/and form, and a second
        // nextValue call xor 0xffffb4cc.
        val secondText = ReflectionHelper.decodeString(
            "",
            ((secondSeed or 0xffffc858.toInt()) and (secondSeed.inv() or (-14248).inv())).toShort(),
            (SeedProviderT.nextValue() xor 0xffffb4cc.toInt()).toShort()
        )

        val thirdKey = (SeedProvider3.computeIntHash() xor 0x13f4).toShort()
        val thirdCodes = IntArray("".length)
        val thirdIterator = CodePointIterator("")
        var thirdLength = 0
        while (thirdIterator.hasNext()) {
            val codePoint = thirdIterator.nextChar()
            val codec = CharCodec.forCode(codePoint)
            // The mask cycles through ShortTable.values by index. With four entries, index 5 uses
            // entry 1. An empty table would throw ArithmeticException here.
            val mask = ShortTable.values[thirdLength % ShortTable.values.size]
            val offset = thirdKey + thirdLength
            thirdCodes[thirdLength] = codec.transform(codec.measure(codePoint) - (offset xor mask.toInt()))
            thirdLength++
        }
        val thirdText = String(thirdCodes, 0, thirdLength)

        val fourthSeed = SeedSource.current()
        // Same or/and XOR form: seed xor 0xfffff32e.
        val fourthKey = ((fourthSeed or 0xfffff32e.toInt()) and (fourthSeed.inv() or (-3282).inv())).toShort()
        val fourthShiftSeed = SeedSource.current()
        // Agreement pattern again, equal to seed xor the inverse of 0x6e9c.
        val fourthShift = ((-28317).inv() and fourthShiftSeed or (fourthShiftSeed.inv() and 0x6e9c.inv())).toShort()
        val fourthCodes = IntArray("".length)
        val fourthIterator = CodePointIterator("")
        var fourthLength = 0
        while (fourthIterator.hasNext()) {
            val codePoint = fourthIterator.nextChar()
            val codec = CharCodec.forCode(codePoint)
            // For key 10, index 2 and measured value 100, sum is 112. A shift of 5 then hands 107
            // to transform.
            val sum = fourthKey + fourthLength + codec.measure(codePoint)
            fourthCodes[fourthLength] = codec.transform(sum - fourthShift)
            fourthLength++
        }
        val fourthText = String(fourthCodes, 0, fourthLength)

        // SeedSource.current is read a third time, XORed with 0xffffc605.
        val fifthKey = (SeedSource.current() xor 0xffffc605.toInt()).toShort()
        val fifthCodes = IntArray("".length)
        val fifthIterator = CodePointIterator("")
        var fifthLength = 0
        while (fifthIterator.hasNext()) {
            val codePoint = fifthIterator.nextChar()
            val codec = CharCodec.forCode(codePoint)
            fifthCodes[fifthLength] = codec.transform(codec.measure(codePoint) - (fifthKey + fifthLength))
            fifthLength++
        }
        val fifthText = String(fifthCodes, 0, fifthLength)

        // Only constructor positions 1, 2, 4, 5, 8 and 12 (0-based) carry values. The rest are
        // null.
        showTicketFooter(
            modifier,
            MealTicketInfo(
                null, firstText, secondText, null, thirdText, fourthText, null, null, fifthText,
                null, null, null, ticketCount, null, null, null
            ),
            PreviewTicketHandler.INSTANCE,
            PreviewTicketListener.INSTANCE,
            PreviewTicketObserver.INSTANCE
        )
    }
}
