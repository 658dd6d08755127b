/*
 * Records the chosen sort type on the owner, refreshes that row, closes any open popup, then
 * notifies the sort listener.
 */
package app.ui

import android.view.View

class SortTypeClickListener(private val owner: SortTypeItem, private val sortType: IntentFactory.SORT_TYPE, private val adapter: ListRowModel, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.sortType = sortType
        owner.isDirty = false

        adapter.notifyItemChanged(position)
        adapter.sortPopup?.dismiss()
        adapter.sortTypeListener.onSortTypeSelected(sortType)
    }
}
