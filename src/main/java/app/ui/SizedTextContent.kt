/*
 * Renders one full-width, content-height icon-and-label row in the label text style. The label and
 * content description come from lookups keyed by masked numbers, and the icon padding and size
 * come from the supplied layout.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import app.ui.HCQ
import app.ui.UCQ
import app.ui.VY
import app.ui.Wd

class SizedTextContent(private val layout: LayoutSize) {

    @Composable
    fun Content() {
        // The row's size is built as width then height from the layout, so the values must be in
        // that order.
        IconLabelRow(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            text = HCQ.qR("", (Wd.lR() xor 0x4f48).toShort()),
            style = TextStyles.labelStyle,
            contentDescription = UCQ.KR("", (VY.lR() xor 0xffffeb77.toInt()).toShort()),
            iconPadding = layout.gap,
            size = Size(
                layout.width,
                layout.height
            )
        )
    }
}
