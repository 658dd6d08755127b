/*
 * Looks up the filter tab's text view by resource ID on each call.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView

import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2FilterTabView

class TabTextLookup(val tabView: PaycoPointHistoryListV2FilterTabView) : () -> TextView? {
    override fun invoke(): TextView? {
        return findTabTextView()
    }

    private fun findTabTextView(): TextView? {
        // Returns null when the tab view has no child with this ID.
        return tabView.findViewById(R.id.point_history_list_v2_filter_dialog_tab_textview)
    }


}
