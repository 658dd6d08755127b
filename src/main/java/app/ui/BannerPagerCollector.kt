/*
 * Reports the current pager page and the banner at that index to a callback.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

import com.ixdatro.payco.entity.banner.FeatureBanner

class BannerPagerCollector(
    private val pagerState: PagerState,
    private val banners: List<FeatureBanner>,
    private val onPageChanged: (Int, FeatureBanner) -> Unit,
) {
    suspend fun collectPages() {
        // Emits once at start and again on each page change; banners needs an entry for every page
        // index.
        snapshotFlow { pagerState.currentPage }
            .collect { page -> onPageChanged(page, banners[page]) }
    }
}
