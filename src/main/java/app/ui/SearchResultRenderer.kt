/*
 * Rebuilds the search activity's container with one list-item view per row, setting key and value
 * and adjusting bar visibility and text colour.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveSearchListItemView

class SearchResultRenderer(private val activity: SendmoneyReserveSearchActivity) : (ArrayList<InfoRow>) -> Unit {
    override fun invoke(items: ArrayList<InfoRow>) {
        // Clearing first makes each call replace the earlier rows instead of appending. An empty
        // list leaves the container empty.
        activity.binding.container.removeAllViews()
    
        for (item in items) {
            val view = ReserveSearchListItemView(activity.baseContext)
            view.setItems(item.key, item.value)
            // A hidden top bar maps to hideSecondView, and a hidden bottom bar maps to
            // hideFirstView.
            if (!item.topBarVisible) {
                view.hideSecondView()
            }
            if (!item.bottomBarVisible) {
                view.hideFirstView()
            }
            // Gray is only ever switched on, because each view is newly created.
            if (item.valueTextGray) {
                view.setItemColorGray(true)
            }
            activity.binding.container.addView(view)
        }
    }
}
