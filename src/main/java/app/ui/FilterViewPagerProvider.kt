/*
 * Returns the filter dialog's ViewPager2 each time it is invoked by looking it up by id, or null
 * if it is not found.
 */
package app.ui

import com.milevo.payapp.R
import androidx.viewpager2.widget.ViewPager2
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2FilterDialogView

class FilterViewPagerProvider(private val filterDialogView: PaycoPointHistoryListV2FilterDialogView) : Function0<ViewPager2?> {
    override fun invoke(): ViewPager2? {
        return filterDialogView.findViewById(R.id.point_history_list_v2_filter_dialog_viewpager2)
    }
}
