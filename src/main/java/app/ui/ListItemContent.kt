/*
 * Keeps a modifier and a group list and draws them as an ExpandableList whenever its Content
 * composable runs.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ListItemContent(
    private val modifier: Modifier,
    private val items: List<ExpandableGroup>
) {
    @Composable
    fun Content() {
        ExpandableList(/* modifier = */ modifier, /* groups = */ items)
    }
}
