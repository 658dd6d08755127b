/*
 * Selects the first header whose fromDate equals the given key into the mutable state; an
 * unmatched key leaves the selection as it was.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ItemSelectLambda(
    private val items: List<HeaderState>,
    private val selectedItem: MutableState<HeaderState?>,
) : (String) -> Unit {
    override fun invoke(itemKey: String) {
        val item = items.firstOrNull { it.fromDate == itemKey }
        if (item != null) {
            selectedItem.value = item
        }
    }
}
