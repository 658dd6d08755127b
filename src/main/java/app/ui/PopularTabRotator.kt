/*
 * Rotates the selected popular-category tab on a timer that runs for 24 hours and ticks every 8
 * seconds. Each tick selects the tab at the view's selectedIndex with smooth scrolling and then
 * advances the index, wrapping from the last category back to 0. When the timer finishes, it
 * clears the view's timer reference.
 */
package app.ui

import android.os.CountDownTimer
import com.milevo.payapp.menu.main.v5.services.financev2.widget.popular.FinanceHomePopularTopThreeView

class PopularTabRotator(
    val view: FinanceHomePopularTopThreeView
) : CountDownTimer(24 * 60 * 60 * 1000L, 8000) {

    override fun onTick(millisUntilFinished: Long) {
        val popular = view.popular ?: return
        val categories = popular.categories ?: return
        // Returning before any tab call means the index is never advanced while there are no
        // categories.
        if (categories.isNullOrEmpty()) return
        try {
            val nextTabIndex = view.selectedIndex
            val tab = view.binding.tabLayout.getTabAt(nextTabIndex)
            view.binding.tabLayout.isSmoothScrollingEnabled = true
            view.binding.tabLayout.selectTab(tab)
            view.binding.tabLayout.setScrollPosition(view.selectedIndex, 0f, true)
            val itemList = popular.categories ?: ArrayList()
            if (itemList.isEmpty()) {
                return
            }
            // Example: with three categories the index runs 0, 1, 2, then back to 0.
            if (view.selectedIndex == itemList.size - 1) {
                view.selectedIndex = 0
            } else {
                view.selectedIndex++
            }
        } catch (ignore: Exception) {
        }
    }

    override fun onFinish() {
        view.autoRotateTimer = null
    }

}
