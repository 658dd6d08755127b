/*
 * Keeps the activity's tab layout in step with a ViewPager2: each page selection selects the tab
 * at the same position.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import com.milevo.payapp.menu.store.v2.StoreMainActivity

class StoreTabPageChangeCallback(private val activity: StoreMainActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.binding.tabLayout.run {
            selectTab(getTabAt(position))
        }
    }
}
