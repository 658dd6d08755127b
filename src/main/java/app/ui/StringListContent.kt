/*
 * Lays out a padded, full-width CouponSection for the held item list in two variants. Both
 * variants pass the same items and the same add and checkout actions. They differ only in how the
 * empty-state and add-button texts are decoded and in which seed the keys come from.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class StringListContent(private val items: ArrayList<String>) {
    @Composable
    fun renderList() {
        CouponSection(
            modifier = Modifier.padding(20.dp).fillMaxWidth(),
            items = items,
            emptyStateText = decodeEmptyStateText(),
            onAddClick = EmptyUnitAction13,
            addButtonText = LabelCipher.decode("", (ActionSeed.value() xor 0x47f4).toShort()),
            onCheckout = EmptyUnitAction6,
        )
    }

    /**
     * Same layout as renderList, but both texts come from other decoders whose keys are drawn from
     * RuntimeSeed instead of LayoutSeed and ActionSeed.
     */
    @Composable
    fun renderContent() {
        CouponSection(
            modifier = Modifier.padding(20.dp).fillMaxWidth(),
            items = items,
            emptyStateText = PhraseCipher.decode("", (RuntimeSeed.value() xor 0x2ee6).toShort(), (RuntimeSeed.value() xor 0xcf0).toShort()),
            onAddClick = EmptyUnitAction13,
            addButtonText = LabelCipher.decodeAlt("", (RuntimeSeed.value() xor 0x4dc0).toShort()),
            onCheckout = EmptyUnitAction6,
        )
    }

    // Decodes the empty-state text from its encoded form at runtime
    private fun decodeEmptyStateText(): String {
        // Only one key is used, and it is added twice below.
        val key = (LayoutSeed.value() xor -31688).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            // key + key is computed as Int, so doubling a Short never wraps at 16 bits. Each value
            // drops by twice the key plus its index; at index 3 that is 2·key + 3.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
