/*
 * Keeps the filter dialog's tabs in step with its pager: when a page is selected, the tab at the
 * same position becomes selected.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2FilterDialogView

class PageChangeListener5(
    val filterDialogView: PaycoPointHistoryListV2FilterDialogView,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        filterDialogView.tabLayout.selectTab(filterDialogView.tabLayout.getTabAt(position))
    }
}
