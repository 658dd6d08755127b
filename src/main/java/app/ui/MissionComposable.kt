/*
 * Holds the texts, flags and click handlers for a two-part block and renders it in a full-width
 * column: a title button on top, a terms action button showing the description below.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MissionComposable(
    val title: String,
    val showIcon: Boolean,
    val onPrimaryClick: () -> Unit,
    val showDivider: Boolean,
    val onSecondaryClick: () -> Unit,
    val description: String,
) {
    @Composable
    fun Content() {
        // Only the column receives this full-width modifier; neither child is given a modifier
        // here.
        val modifier = Modifier.fillMaxWidth()

        columnLayout(
            modifier = modifier,
            topContent = {
                FillWidthButtonContent(
                    title = title,
                    showIcon = showIcon,
                    onClick = onPrimaryClick
                )
            },
            bottomContent = {
                TermsActionButton(
                    showDivider = showDivider,
                    onClick = onSecondaryClick,
                    label = description
                )
            }
        )
    }
}
