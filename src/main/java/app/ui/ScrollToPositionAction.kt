package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.theme.v2.FinanceHomeThemeProductView
import kotlinx.coroutines.delay

/**
 * Waits briefly, then scrolls the category tabs to the given position.
 */
class ScrollToPositionAction(
    private val productView: FinanceHomeThemeProductView,
    private val position: Int
) {
    suspend fun delayAndScroll() {
        // Wait 500 ms before scrolling
        delay(500L)
        // Scroll the category tabs to the position
        productView.binding.tabLayout.setScrollPosition(position, 0f, true)
    }
}
