/*
 * Moves a banner pager forward one page when the view model reports an empty result, and swallows
 * any exception thrown while scrolling.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState

internal class PagerScrollLambda(
    private val viewModel: FeatureBannerViewModel,
    private val pagerState: PagerState,
) {
    suspend fun run() {
        try {
            if (viewModel.isEmptyResult()) {
                // This gives currentPage + 1 for any page: page 2 gives 3 + 0 = 3, and page 3
                // gives 3 + 1 = 4.
                val nextPage = (pagerState.currentPage or 1) + (pagerState.currentPage and 1)
                pagerState.animateScrollToPage(nextPage)
            }
        } catch (e: Exception) {
            // Scroll failures are ignored
        }
    }
}
