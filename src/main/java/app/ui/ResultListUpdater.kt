/*
 * Updates a ResultFragment from MembershipHomeData. An empty item list shows only the empty view.
 * A non-empty list shows the list, resets the adapter's selection, posts the first item as
 * selected and redraws the adapter.
 */
package app.ui

import android.view.View
import androidx.lifecycle.MutableLiveData

class ResultListUpdater(@JvmField val fragment: ResultFragment) : Function1<MembershipHomeData, Unit> {

    override fun invoke(membershipHomeData: MembershipHomeData) {
        if (membershipHomeData.items.isEmpty()) {
            // In the empty case the list is INVISIBLE rather than GONE, so it keeps its layout
            // space. The header is hidden only in this branch.
            fragment.binding!!.headerView.visibility = View.GONE
            fragment.binding!!.listView.visibility = View.INVISIBLE
            fragment.binding!!.loadingView.visibility = View.GONE
            fragment.binding!!.emptyView.visibility = View.VISIBLE
        } else {
            fragment.binding!!.loadingView.visibility = View.GONE
            fragment.binding!!.emptyView.visibility = View.GONE
            fragment.binding!!.listView.visibility = View.VISIBLE
            val adapter = fragment.adapter
            val items = membershipHomeData.items
            // Reset the adapter's selection and show the new items.
            adapter.selectedPosition = 0
            adapter.selectedItem = null
            adapter.items = items
            if (items.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val selected = adapter.selectedLiveData as MutableLiveData<Any?>
                // postValue delivers the first item to observers later, on the main thread, after
                // this method returns.
                selected.postValue(items[0])
            }
            // Called after items is replaced, so the list redraws with the new data.
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
