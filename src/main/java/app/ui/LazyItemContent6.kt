/*
 * Renders one lazy-list item: a point overview row with the total earned point text from a
 * PointSummary3 state.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyItemContent6(
    val state: PointSummary3
) {
    @Composable
    fun LazyItemScope.content() {
        // The modifier adds 8 dp below the row, then stretches it to the item's full width.
        PointOverviewRow(
            totalEarnedPointText = state.totalEarnedPointText,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
        )
    }
}
