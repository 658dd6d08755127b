/*
 * Draws one pill-shaped filter chip for the option at a given list index; the chip's selected
 * state comes from that option, and a click passes the option back through onClick.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

class FilterChipItem(
    private val items: List<LabeledOption>,
    private val onClick: (LabeledOption) -> Unit
) {
    @Composable
    fun LazyItemScope.FilterChipContent(index: Int) {
        // The index must lie within items, otherwise the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // With elevation and border both null, selected and unselected chips differ only by
        // container color.
        FilterChip(
            selected = item.selected,
            onClick = { onClick(item) },
            label = { LabelContent(item) },
            shape = RoundedCornerShape(120.dp),
            colors = FilterChipDefaults.filterChipColors().copy(
                containerColor = paletteColor21,
                selectedContainerColor = paletteColor04
            ),
            elevation = null,
            border = null
        )
    }
}
