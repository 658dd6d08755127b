/*
 * Renders a composable column with a titled list section over the given labels, followed by a thin
 * divider. Both use the same 20dp side and top inset and fill the width.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CouponCollectionColumn(private val labels: ArrayList<String>) {
    @Composable
    fun renderContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // The title text comes from decodeWithKeyB, whose two key arguments are KeyTable's
            // value XORed with fixed constants, so it depends on KeyTable each time this composes.
            CancelDecisionSection(
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                    .fillMaxWidth(),
                title = StringDecoderJ.decodeWithKeyB("", (KeyTable.getIntValue() xor 0x1dd2).toShort(), (KeyTable.getIntValue() xor 0x45e7).toShort()),
                listItemData = ListItemData(),
                list = labels,
                onTitleClick = NoOpAction36,
                onActionClick = SecondaryAction.INSTANCE
            )
            // The divider has the same padding as the section above, which keeps the two aligned.
            HorizontalDivider(
                thickness = 1.dp,
                color = PaletteColors.paletteColor07,
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                    .fillMaxWidth()
            )
        }
    }
}
