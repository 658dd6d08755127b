/*
 * Holds SelectableList arguments and renders that list with them when invoked inside composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SelectableListContent2(
    val modifier: Modifier,
    val title: String?,
    val items: List<SelectableItem>,
    val onItemSelected: (SelectableItem) -> Unit,
    val changed: Int,
) {
    @Composable
    operator fun invoke() {
        SelectableList(modifier, title, items, onItemSelected)
    }
}
