/*
 * Returns a composable lambda that rebuilds a header label on every composition, by shifting each
 * character of an encoded string, then draws a padded, full-width Header with that label and
 * default member and family statuses.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus
import com.ixdatro.payco.point.family.master.model.PointFamilyStatus

object FamilyStatusContent {
    fun build2(): @Composable () -> Unit {
        return {
            // Decodes the encoded label text shown in the header.
            val seed = CipherSeed.value()
            // The key is derived from the runtime seed, so the label depends on CipherSeed.value()
            // at composition time.
            val key = (seed xor 0x6007).inv().toShort()
            val encodedLabel = ""
            val labelChars = IntArray(encodedLabel.length)
            val reader = CodePointReader(encodedLabel)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point moves by the key plus its position, so the third character is
                // shifted by key + 2.
                labelChars[index] = codec.fromIndex(codec.toIndex(codePoint) + key + index)
                index++
            }
            Header(
                Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                String(labelChars, 0, index),
                PointFamilyMemberStatus.DEFAULT,
                PointFamilyStatus.DEFAULT
            )
        }
    }
}
