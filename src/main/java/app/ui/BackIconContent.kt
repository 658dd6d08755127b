/*
 * Draws a 24 dp back-arrow drawable inside a row. Its accessibility description is built at
 * runtime by a loop that remaps each value read from an encoded string.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal object BackIconContent {
    @Composable
    fun RowScope.renderIcon() {
        androidx.compose.foundation.Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = decodeContentDescription(),
            modifier = Modifier.size(24.dp),
        )
    }

    // Decodes the icon's content description from its encoded form at runtime
    private fun decodeContentDescription(): String {
        // Key and step come from the same runtime seed, XORed with different constants.
        val key = (RuntimeSeed.value() xor 0x7e61).toShort()
        val step = (RuntimeSeed.value() xor 0x5982).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            // The amount subtracted is key XOR (index times step), so it changes with each
            // position instead of being one fixed shift.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key.toInt() xor index * step))
            index++
        }
        // Only the slots the loop filled go into the result, because the array is sized by the
        // input's length rather than by how many values were read.
        return String(codePoints, 0, index)
    }
}
