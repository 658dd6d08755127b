/*
 * Renders a 56dp-high, horizontally padded, full-width two-slot row inside a column, filling the
 * first slot with FooterItems.rowContent and the second with FooterItems.secondSlotContent.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ActionRowContent2 {
    @Composable
    fun ColumnScope.renderContent() {
        TwoSlotRow(
            Modifier.height(56.dp).padding(horizontal = 20.dp).fillMaxWidth(),
            FooterItems.rowContent,
            FooterItems.secondSlotContent,
        )
    }
}
