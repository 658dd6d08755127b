/*
 * Handles the confirm click of the point history filter dialog by reading the chosen date range
 * and trade category, passing them to the presenter, and then closing the dialog.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity

class PointHistoryFilterConfirmListener(
    private val activity: PaycoPointHistoryListV2Activity,
    private val dialog: DialogType2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val filterView = PaycoPointHistoryListV2Activity.getFilterDialogView(activity)
        val date = filterView?.dateCategory
        val tradeType = activity.filterDialogView?.tradeCategory
        // The filter is applied only when both selections exist, but the dialog is dismissed
        // either way.
        if (date != null && tradeType != null) {
            activity.presenter.applyFilter(
                date.fromDate,
                date.toDate,
                tradeType.getCategoryName()
            )
        }
        dialog.dismiss()
    }
}
