/*
 * Stacks two composable slots in a column: the required slot always comes first, in a full-width
 * box, and the optional slot follows only when it is supplied.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A two-slot layout: [bottomContent] is drawn first, with fixed padding, and the optional
 * [topContent] is drawn below it, padded at the bottom by [spacing].
 */
class TwoSlotContent(
    val topContent: (@Composable () -> Unit)?,
    val bottomContent: @Composable () -> Unit,
    val spacing: Dp
) {
    @Composable
    fun renderContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // These insets are fixed (20dp at the sides, 30dp top and bottom) and do not depend on
            // spacing.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 30.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                bottomContent()
            }

            // When topContent is null the column holds only one box, so spacing adds no gap.
            if (topContent != null) {
                // Spacing is applied only as bottom padding, so it separates this slot from
                // whatever follows the column, not from the box above.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = spacing),
                    contentAlignment = Alignment.TopStart,
                ) {
                    topContent()
                }
            }
        }
    }
}
