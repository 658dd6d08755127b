/*
 * When ViewPager2 selects a page, selects the tab at the same index in the activity's tab layout,
 * so the tabs follow swipes.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import com.milevo.payapp.menu.store.v2.test.MapTestActivity

class MapTabPageListener(
    val activity: MapTestActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        with(activity.binding) {
            tabLayout.selectTab(tabLayout.getTabAt(position))
        }
    }
}
