/*
 * Returns the pager's current page index, read fresh on every call.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState

class CurrentPageLambda(private val pagerState: PagerState) : Function0<Int> {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
