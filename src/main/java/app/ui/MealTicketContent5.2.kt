/*
 * Composable that builds a MealTicketInfo from four computed strings and the count 3. It passes
 * that object, a padded full-width modifier and three handler objects to
 * MealTicketThreeActionsAlt. Three strings come from local per-character loops keyed by short
 * values, and the fourth comes from PayloadCodec.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketContent5 {
    @Composable
    fun Content() {
        val modifier = Modifier.padding(20.dp).fillMaxWidth()
        val o = MealTicketInfo.CREATOR
        val integer = 3
        // Each field value below is decoded from an encoded constant
        val s = (SeedGenerator.getCachedInt() xor 0x6e5f).toShort()
        val seed = SeedGenerator.getCachedInt()
        // Equals seed xor 0x4af0, because 19184 is 0x4af0 and (a.inv() and b) or (b.inv() and a)
        // is a xor b.
        val s1 = ((19184.inv() and seed) or (seed.inv() and 0x4af0)).toShort()
        val codes = IntArray("".length)
        val cursor1 = StringCursor("")
        var i1 = 0
        // Each character is mapped through its ShiftStrategy, shifted, and stored; the index after
        // the loop gives the string length.
        while (cursor1.hasNext()) {
            val i2 = cursor1.nextChar()
            val k = ShiftStrategy.forCode(i2)
            codes[i1] = k.transform(k.measure(i2) - (s + i1) - s1)
            // (a and 1) + (a or 1) equals a + 1, so this only increments the index.
            i1 = (i1 and 1) + (i1 or 1)
        }
        val s2 = String(codes, 0, i1)
        val seed1 = SecureSeed.randomInt()
        // (a or b) and (a.inv() or b.inv()) equals a xor b, so s3 is seed1 xor 0x61b7 (25015).
        val s3 = ((seed1 or 0x61b7) and (seed1.inv() or 25015.inv())).toShort()
        val codes1 = IntArray("".length)
        val cursor2 = StringCursor("")
        var i2 = 0
        while (cursor2.hasNext()) {
            val i3 = cursor2.nextChar()
            val k = ShiftStrategy.forCode(i3)
            val measured = k.measure(i3)
            val i4 = s3.toInt() xor i2
            // (x and y) + (x or y) equals x + y, so this stores transform(measured + (s3 xor
            // index)).
            codes1[i2] = k.transform((i4 and measured) + (i4 or measured))
            var i5 = 1
            // Carry loop that adds 1 to i2; for example 3 becomes 2 with carry 2, then 0 with
            // carry 4, then 4.
            while (i5 != 0) {
                val i6 = i2 xor i5
                i5 = (i2 and i5) shl 1
                i2 = i6
            }
        }
        val s4 = String(codes1, 0, i2)
        val seed2 = SecureSeed.randomInt()
        // The key uses the same xor form as s3, giving seed2 xor 0x626a (25194).
        val s5 = PayloadCodec.decodeStringWithKey("", ((seed2 or 0x626a) and (seed2.inv() or 25194.inv())).toShort())
        val s6 = (SeedGenerator.getCachedInt() xor 0x5965).toShort()
        val codes2 = IntArray("".length)
        val cursor3 = StringCursor("")
        var i3 = 0
        while (cursor3.hasNext()) {
            val i4 = cursor3.nextChar()
            val k = ShiftStrategy.forCode(i4)
            val measured = k.measure(i4)
            var i5 = s6.toInt()
            var i6 = s6.toInt()
            // Carry addition of s6 to itself, leaving i5 equal to twice s6.
            while (i6 != 0) {
                val i7 = i5 xor i6
                i6 = (i5 and i6) shl 1
                i5 = i7
            }
            codes2[i3] = k.transform(measured - (i5 + i3))
            var i7 = 1
            while (i7 != 0) {
                val i8 = i3 xor i7
                i7 = (i3 and i7) shl 1
                i3 = i8
            }
        }
        val s7 = String(codes2, 0, i3)
        // The four strings fill the second, third, sixth and ninth constructor slots.
        MealTicketThreeActionsAlt(
            modifier,
            MealTicketInfo(null, s2, s4, null, null, s5, null, null, s7, integer),
            MealTicketInfoCheck3,
            MealTicketInfoValidator7,
            MealTicketInfoValidator23
        )
    }
}
