/*
 * Holds the refresh row of the reward history list. Its binding is built lazily by
 * RefreshButtonFinder on first access, and the companion forwards refresh clicks to the adapter.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RefreshViewHolder(val item: RewardHistoryAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val lazyBinding = lazy(RefreshButtonFinder(view))

    companion object {
        fun onRefreshClick(adapter: RewardHistoryAdapter, view: View) {
            // Nothing happens when the adapter has no callback, and the view argument is not read.
            adapter.callback?.onClickRefresh()
        }
    }
}
