/*
 * Callbacks for a FilterOptions.Item whose checked state changes; both methods receive the new
 * state.
 */
package app.ui

interface ItemSelectionListener2 {
    fun onItemChecked(item: FilterOptions.Item, isChecked: Boolean)
    fun onItemUnchecked(item: FilterOptions.Item, isChecked: Boolean)
}
