/*
 * Configures each tab that TabLayoutMediator creates: it logs the position, sets the title, then
 * tightens the tab view's padding and minimum size.
 */
package app.ui

import app.DensityUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyReceiverActivity

class SendMoneyTabConfigurator(
    private val activity: SendMoneyReceiverActivity,
    private val tabTitles: Array<Int>
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val act = activity
        val titles = tabTitles
        ErrorLogger.warnf(act.constantText, "", arrayOf<Any>(position))
        // The position indexes tabTitles directly, so the array needs an entry for every tab.
        tab.setText(titles[position])
        val view = tab.view
        // Horizontal padding is DensityUtil.roundPx(8.0f) on each side, and vertical padding is
        // zero.
        view.setPadding(DensityUtil.roundPx(8.0f), 0, DensityUtil.roundPx(8.0f), 0)
        view.minimumWidth = 0
        view.minimumHeight = 0
    }
}
