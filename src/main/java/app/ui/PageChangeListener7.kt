/*
 * Page change callback that only defers to the default selection handling.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener7 : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
