/*
 * Shows one Text inside a Row. Its string is decoded on each composition with two 16-bit keys
 * derived from RuntimeSeed.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object RowTextItem {
    @Composable
    fun RowScope.renderRow() {
        val firstKey = (RuntimeSeed.current() xor -30272).toShort()
        val secondKey = (RuntimeSeed.current() xor -4083).toShort()
        Text(text = PairKeyCipher.decode("", firstKey, secondKey))
    }
}
