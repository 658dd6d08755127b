package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * ItemListContent4 — shows the category row and keeps the selection in [selectedCategory].
 */
class ItemListContent4(
    private val items: List<Category>,
    private val selectedCategory: MutableState<Category>,
) {
    @Composable
    fun render() {
        CategoryRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            items = items,
            selected = selectedCategory.value,
            // The selection callback is remembered so it stays the same across recompositions.
            onItemSelected = remember { SelectCategoryCallback(selectedCategory) },
        )
    }
}
