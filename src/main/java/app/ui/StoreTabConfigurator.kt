/*
 * Names each TabLayoutMediator tab from the StoreTabType entry at the same position.
 */
package app.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milevo.payapp.menu.store.v2.StoreMainActivity
import com.milevo.payapp.menu.store.v2.StoreTabType

class StoreTabConfigurator(private val activity: StoreMainActivity) : TabLayoutMediator.TabConfigurationStrategy{

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position must be below the number of entries; tab 0 uses the name resource of the first
        // entry.
        tab.text = activity.getString(StoreTabType.values()[position].tabNameResId)
    }
}
