/*
 * Draws one button inside a Row, in a 56 dp tall slot that takes a weight-1 share of the row's
 * width. Its label comes from StringDecoderJ.decodeWithKeyA, with both short keys derived from
 * PadSeed.key() on every composition, and clicks go to RowButtonClickAction.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ActionRowContent {
    @Composable
    fun drawRow(scope: RowScope) {
        val mod = with(scope) {
            Modifier
                .height(56.dp)
                .weight(1.0f)
        }

        val label = StringDecoderJ.decodeWithKeyA(
            "",
            PadSeed.key().let { (1589.inv() and it or (it.inv() and 0x635)).toShort() },
            PadSeed.key().let { ((it or 0x9cc) and (it.inv() or 2508.inv())).toShort() }
        )
        CustomButton(mod, label, true, onClick = RowButtonClickAction)
    }
}
