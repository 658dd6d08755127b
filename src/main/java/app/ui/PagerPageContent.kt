/*
 * Renders each pager page as a compact summary card.
 */
package app.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

class PagerPageContent(
    @JvmField val items: ArrayList<LetteringItem>,
    @JvmField val pagerState: PagerState,
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // page % 2 alternates between items 0 and 1, so page 5 shows item 1 and the list needs at
        // least two items; only the current page passes true.
        SummaryCardCompact(
            items[page % 2].lottieRes,
            items[page % 2].contentTitle,
            items[page % 2].contentDesc, pagerState.currentPage == page)
    }
}
