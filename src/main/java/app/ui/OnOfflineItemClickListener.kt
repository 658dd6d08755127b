/*
 * Forwards a tap to the header view's onOfflineListener with the bound filter item; the listener
 * is read at each click, not captured up front.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.onlineoffline.OnOfflineHeaderFilterView

internal class OnOfflineItemClickListener(
    private val headerView: OnOfflineHeaderFilterView,
    private val item: FilterOptions.Item
) : View.OnClickListener {

    override fun onClick(view: View) {
        val listener = headerView.onOfflineListener
        listener.onItemSelected(item)
    }
}
