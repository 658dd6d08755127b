/*
 * Renders one lazy-list row as a full-width point button for this item's index, inset 20 dp at the
 * sides and bottom.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

class FamilyItemContent(
    private val itemIndex: Int,
    private val model: FlowViewModel
) {

    @Composable
    fun renderItem(scope: LazyItemScope) {
        val modifier = androidx.compose.ui.Modifier
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
            .fillMaxWidth()
        val index = itemIndex
        // The handler is not wrapped in remember, so every recomposition creates a new one over
        // the same view model.
        val onClick = FamilyItemClickHandler(model)
        PointButton(modifier, index, onClick)
    }
}
