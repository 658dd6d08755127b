/*
 * TabLayout listener that ignores reselect, select and unselect events, since all three callbacks
 * are empty.
 */
package app.ui

import com.google.android.material.tabs.TabLayout

class TabSelectionListener2 : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabSelected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
