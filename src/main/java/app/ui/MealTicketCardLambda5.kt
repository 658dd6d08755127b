/*
 * Builds a Contact once inside remember, wraps it in mutable state and renders it through
 * ContactRowContent inside AppTheme. Four string fields come from separate loops. Each loop maps
 * code points to numbers with CharMapper, shifts them with keys taken from seed values, and maps
 * them back.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ixdatro.payco.entity.contact.Contact

@Composable
fun MealTicketCards2() {
    // The remembered value is the MutableState itself, and that state object, not its current
    // value, is handed to ContactRowContent.
    val contact = remember {
        // The contact values are stored encoded and decoded on first composition.
        val fourthKey = (PrimarySeed.value() xor 0x7bc).toShort()
        // The buffer has one slot per input character, and fourthLength counts the slots written,
        // so String takes only that prefix.
        val fourthChars = IntArray("".length)
        val fourthReader = EncodedStringReader("")
        var fourthLength = 0
        while (fourthReader.hasNext()) {
            val codePoint = fourthReader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            fourthChars[fourthLength] =
                mapper.fromValue(mapper.toValue(codePoint) - (fourthKey.toInt() xor fourthLength))
            fourthLength++
        }
        val fourthField = String(fourthChars, 0, fourthLength)

        // Here key, offset and index are added instead. With key 3 and offset 4, index 1 raises a
        // value by 8.
        val firstKey = (SecondarySeed.value() xor 0x58a4).toShort()
        val firstOffset = (SecondarySeed.value() xor 0x717c).toShort()
        val firstChars = IntArray("".length)
        val firstReader = EncodedStringReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            firstChars[firstLength] =
                mapper.fromValue(mapper.toValue(codePoint) + firstKey + firstLength + firstOffset)
            firstLength++
        }
        val firstField = String(firstChars, 0, firstLength)

        // The table entry repeats cyclically by index, so with a four-entry table index 5 uses
        // entry 1. It is XORed with key plus index, and the result is subtracted.
        val secondKey = (TertiarySeed.value() xor -29335).toShort()
        val secondChars = IntArray("".length)
        val secondReader = EncodedStringReader("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            val tableValue = KeyTable.values[secondLength % KeyTable.values.size]
            secondChars[secondLength] =
                mapper.fromValue(mapper.toValue(codePoint) - (tableValue.toInt() xor (secondKey + secondLength)))
            secondLength++
        }
        val secondField = String(secondChars, 0, secondLength)

        // StringDecoder receives two 16-bit keys, both derived from PrimarySeed.
        val thirdField = StringDecoder.decode(
            "",
            (PrimarySeed.value() xor 0x14ca).toShort(),
            (PrimarySeed.value() xor 0x453b).toShort()
        )

        // The constructor order is first, second, third, fourth, then a literal, even though the
        // fourth field is decoded first.
        mutableStateOf(
            value = Contact(
                firstField,
                secondField,
                thirdField,
                fourthField,
                ""
            )
        )
    }
    AppTheme {
        ContactRowContent(
            contact = contact
        )
    }
}
