/*
 * Defines a list of ComposeItem cards that can be added, removed, updated or selected, with a
 * title and observable state.
 */
package app.ui

import androidx.lifecycle.LiveData

interface PointItemList : BusyStateSource {
    val cards: List<ComposeItem>
    fun updateItem(position: ComposeItem, selectedId: String)
    fun setSelectedId(selectedId: String)
    fun addItem(card: ComposeItem)
    fun removeItem(card: ComposeItem)
    val title: String
    fun observeState(): LiveData<Marker14?>
}
