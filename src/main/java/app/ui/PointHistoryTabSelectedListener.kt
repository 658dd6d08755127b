/*
 * Keeps the point-history filter dialog's tabs and pager in step. Tab callbacks reach dispatchTab
 * with fixed keys. Branch 8506 marks the tab's custom view selected and moves the dialog's
 * ViewPager to that tab, 8507 marks it unselected, and 8505 does nothing.
 */
package app.ui

import com.google.android.material.tabs.TabLayout
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2FilterDialogView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2FilterTabView

class PointHistoryTabSelectedListener(
    val dialogView: PaycoPointHistoryListV2FilterDialogView
) : TabLayout.OnTabSelectedListener {

    // Routes a call to its handler by key.
    private fun dispatchTab(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            8505 -> {
                // Only casts the tab and then returns null, with no other effect.
                val tab = os[0] as TabLayout.Tab
            }

            8506 -> {
                val tab = os[0] as TabLayout.Tab
                val view = tab.customView

                // Tabs whose custom view is missing or of another type are ignored, and the pager
                // does not move.
                if (view is PaycoPointHistoryListV2FilterTabView) {
                    view.setSelected(true)
                    val pager = PaycoPointHistoryListV2FilterDialogView.getViewPager(dialogView)
                    // Passing true smooth-scrolls the pager, so tab position 2 animates to page 2.
                    pager.setCurrentItem(tab.position, true)
                }
            }

            8507 -> {
                val tab = os[0] as TabLayout.Tab
                val view = tab.customView

                if (view is PaycoPointHistoryListV2FilterTabView) {
                    view.setSelected(false)
                }
            }

            else -> return null
        }
        return null
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        dispatchTab(433056, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        dispatchTab(408797, tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        dispatchTab(1039555, tab)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchTab(i, *os)
}
