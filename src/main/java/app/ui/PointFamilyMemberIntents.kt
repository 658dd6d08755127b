/*
 * Builds the intent that opens the family master member screen, carrying the family group id and
 * member id as long extras. Both extra keys are decoded at run time from seeds, one through
 * ByteUtils4, the other by a KeyTable-based shift done in place.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity

class PointFamilyMemberIntents {

    fun createMemberIntent(context: Context, familyGroupId: Long, memberId: Long): Intent {
        return Intent(context, PointFamilyMasterMemberActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The first key comes from ByteUtils4 with a seed derived from SaltProvider.
            putExtra(ByteUtils4.decodeTextAlt("", (SaltProvider.value() xor 0xffffc094.toInt()).toShort()), familyGroupId)
            // Decodes the key of the second extra in place
            val seed = (MaskProvider.value() xor 0x5f96).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                val value = shifter.toValue(codePoint)
                val tableKey = KeyTable.keys[length % KeyTable.keys.size].toInt()
                // The mask combines the cycling table key with twice the seed plus the index; for
                // example, seed 3 at index 1 xors the key with 7.
                val mask = tableKey xor (seed + seed + length)
                // Here the mask is added to the value, the reverse direction of the subtraction
                // used elsewhere.
                codePoints[length] = shifter.fromValue(mask + value)
                length++
            }
            putExtra(String(codePoints, 0, length), memberId)
        }
    }
}
