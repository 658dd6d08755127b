/*
 * Callback contract with two events: a filter tap that carries no data, and selection of a
 * FilterOptions.Item.
 */
package app.ui

interface ItemListener {
    fun onFilterClick()

    fun onItemSelected(item: FilterOptions.Item)
}
