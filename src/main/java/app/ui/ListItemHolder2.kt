/*
 * View holder for a reward history row; its date and status views come lazily from initializers
 * given the row view.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListItemHolder2(
    @JvmField val adapter: RewardHistoryAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {

    @JvmField
    val tvRewardHistoryItemDate: Lazy<Any?> = lazy(ItemDateViewInitializer(view))

    @JvmField
    val tvRewardHistoryItemStatus: Lazy<Any?> = lazy(ItemStatusViewInitializer(view))

    companion object {

        // Ignores the view, and does nothing when the adapter has no retry listener.
        @JvmStatic
        fun handleItemClick(adapter: RewardHistoryAdapter, view: View?) {
            adapter.retryListener?.retry()
        }
    }
}
