/*
 * Passes the categories, the current selection and the selection callback unchanged to CategoryRow
 * as a composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ItemListContent2(modifier: Modifier, items: List<Category>, selected: Category, onSelect: (Int, Category) -> Unit) {
    CategoryRow(modifier, items, selected, onSelect)
}
