/*
 * Labels the point-swap tabs.
 */
package app.ui

import app.AppResources5
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milevo.payapp.menu.point.swap.main.PointSwapMainActivity

class TabTextConfigurator(private val activity: PointSwapMainActivity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (position) {
            // Position 0 gets the import label. Every other position, such as 1, gets the export
            // label.
            0 -> {
                activity.getString(AppResources5.string.point_swap_import)
            }

            else -> activity.getString(AppResources5.string.point_swap_export)
        }
    }
}
