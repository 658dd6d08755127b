/*
 * Both callbacks copy the passed checked flag into the item's selected field unchanged.
 */
package app.ui

class ItemSelectionHandler : ItemSelectionListener2 {
    override fun onItemChecked(item: FilterOptions.Item, checked: kotlin.Boolean) {
        item.selected = checked
    }

    override fun onItemUnchecked(item: FilterOptions.Item, checked: kotlin.Boolean) {
        item.selected = checked
    }
}
