/*
 * Composes a full-width column with content height, arranged from the top and aligned to the
 * start, that shows one MessageDialog with text decoded using a seed-derived key.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ColumnContentRenderer {

    @Composable
    fun renderContent() {
        val modifier = Modifier.fillMaxWidth().wrapContentHeight()
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        Column(modifier, verticalArrangement, horizontalAlignment) {
            // The key is computed inside the column's content, so each recomposition computes it
            // again; the Short conversion keeps only the low 16 bits.
            val key = (RandomGenerator.getSeedInt() xor -17395).toShort()
            val str = ByteUtils4.decodeText("", key)
            MessageDialog(str)
        }
    }
}
