/*
 * Draws a meal ticket item with edit, delete and refresh actions in Compose. Content first builds
 * short keys from seed values, then decodes the four MealTicketInfo fields with them. It passes
 * that info and three fixed click actions to MealTicketThreeActions. The two private helpers
 * decode one code point at a time, each with a different per-index offset rule.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketContent {

    @Composable
    fun Content() {
        // Each key is a seed value xor'ed with a constant and then narrowed to Short. For id, the
        // bits are also inverted before narrowing.
        val id = ShortKeyDecoder.decode("", (OffsetSeed.get() xor 0x3ae2).inv().toShort())
        val nameKey = (CipherSeed.get() xor 0x7cdc).toShort()
        val nameStep = (CipherSeed.get() xor 0x345b).toShort()
        val name = decodeStepped("", nameKey, nameStep)
        val createdAt = TwoKeyDecoder.decode(
            "",
            (MaskSeed.get() xor 0x343c).toShort(),
            (MaskSeed.get() xor 0x2e7c).toShort()
        )
        val quantity = decodeShifted("", (ShiftSeed.get() xor 0x5882).toShort())

        // Padding is applied before fillMaxWidth, so the item spans the parent's width and its
        // content sits 20 dp in from every edge.
        MealTicketThreeActions(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            mealTicketInfo = MealTicketInfo(
                id = id,
                name = name,
                createdAt = createdAt,
                quantity = quantity
            ),
            editClickAction = EditClickAction,
            deleteClickAction = DeleteClickAction,
            refreshClickAction = RefreshClickAction,
        )
    }

    // Decodes a literal whose code points are offset by the key xor'ed with index * step.
    private fun decodeStepped(encoded: String, key: Short, step: Short): String {
        // The array is sized by UTF-16 length, which is never less than the code point count. Only
        // the first index entries are turned into the result.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // Example: with key 5 and step 3, index 2 subtracts 5 xor 6 = 3 from the decoded
            // value.
            codePoints[index] = codec.encode(value - (key.toInt() xor (index * step)))
            index++
        }
        return String(codePoints, 0, index)
    }

    // Decodes a literal whose code points are shifted by the key xor'ed with the index.
    private fun decodeShifted(encoded: String, key: Short): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // Example: with key 1, index 2 adds 2 xor 1 = 3 to the decoded value.
            codePoints[index] = codec.encode((index xor key.toInt()) + value)
            index++
        }
        return String(codePoints, 0, index)
    }
}
