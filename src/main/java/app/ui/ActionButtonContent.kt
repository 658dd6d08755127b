/*
 * Draws a labelled, optionally disabled button that fills its share of a Compose row.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ActionButtonContent(
    val label: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
) {

    @Composable
    fun RowScope.renderContent() {
        // Weight 1 splits the row width evenly with other weighted siblings.
        TextButton(
            modifier = Modifier
                .height(56.dp)
                .weight(1f),
            text = label,
            enabled = enabled,
            onClick = onClick,
        )
    }
}
