/*
 * Finds the filter item text view inside the given view on each call, returning null when there is
 * no match.
 */
package app.ui

import android.view.View
import android.widget.TextView

class PointHistoryFilterTextViewProvider(private val view: View) : () -> TextView? {
    override fun invoke(): TextView? {
        return view.findViewById(PointHistoryResources.id.point_history_list_v2_filter_dialog_recycler_main_item_textview)
    }
}
