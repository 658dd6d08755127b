/*
 * Adapts ViewPager2's page-selection callback so subclasses handle selections through
 * onPageChanged, minus the first one.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

abstract class PageChangeSkipper : ViewPager2.OnPageChangeCallback() {

    abstract fun onPageChanged(position: Int)
    /**
     * Never reset, so only one selection per instance is skipped.
     */
    private var isFirstPageChanged: Boolean = true

    // 최초 선택 이벤트는 건너뛴다.
    final override fun onPageSelected(position: Int) {
        if (isFirstPageChanged) {
            isFirstPageChanged = false
        } else {
            onPageChanged(position)
        }
    }
}
