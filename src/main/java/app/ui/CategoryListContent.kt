/*
 * Composable that passes its title, items, modifier and both callbacks unchanged to ChoiceList,
 * adding no state or layout of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CategoryListContent(
    title: String,
    items: List<TermItem>,
    modifier: Modifier,
    onSelect: (String) -> Unit,
    onDismiss: (String) -> Unit
) {
    ChoiceList(title, items, modifier, onSelect, onDismiss)
}
