/*
 * Holds a sorting item binding and an optional adapter for a RecyclerView row rooted at the
 * binding's root view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class SortingItemViewHolder(
    val adapter: InputPresenter?,
    val sortingItem: SortingItemBinding)
    : RecyclerView.ViewHolder(sortingItem.root) {
}
