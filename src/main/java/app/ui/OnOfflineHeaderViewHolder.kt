/*
 * Holds the header row of OnOfflineStoreListAdapter. The item view must itself be an
 * OnOfflineHeaderFilterView, because the cast throws ClassCastException otherwise.
 */
package app.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.store.v2.onlineoffline.OnOfflineHeaderFilterView

class OnOfflineHeaderViewHolder(
    val adapter: OnOfflineStoreListAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {
    private val headerFilterView: OnOfflineHeaderFilterView = view as OnOfflineHeaderFilterView

    val onOfflineHeaderFilterView: OnOfflineHeaderFilterView
        get() = headerFilterView

}
