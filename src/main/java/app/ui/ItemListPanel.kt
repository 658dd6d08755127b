/*
 * Keeps a modifier and a list of text specs, and renders them by passing both unchanged to
 * ListSection.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ItemListPanel(
    private val modifier: Modifier,
    private val items: List<StyledTextSpec>,
) {
    @Composable
    fun renderItems() {
        ListSection(
            modifier = modifier,
            textSpecList = items,
        )
    }
}
