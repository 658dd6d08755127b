/*
 * Stores every argument of one PagerBanners call so that call can be re-run later as a (Composer,
 * Int) function. Each invoke replays PagerBanners with the stored values and the composer it is
 * given.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.ixdatro.payco.entity.banner.FeatureBanner

class BannerPagerLambda(
    val modifier: Modifier,
    val banners: List<FeatureBanner>,
    val pagerState: PagerState,
    val autoPlay: Boolean,
    val contentScale: ContentScale,
    val startPadding: Float,
    val endPadding: Float,
    val pageSpacing: Float,
    val topPadding: Float,
    val bottomPadding: Float,
    val onBannerClick: (Context, FeatureBanner) -> Unit,
    val reverseLayout: Boolean,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int argument p2 is ignored. The first changed mask gets its lowest bit set before
     * updateChangedFlags, while the second mask and defaults pass through without that bit change.
     */
    override fun invoke(p1: Composer, p2: Int) {
        PagerBanners(
            modifier,
            banners,
            pagerState,
            autoPlay,
            contentScale,
            startPadding,
            endPadding,
            pageSpacing,
            topPadding,
            bottomPadding,
            onBannerClick,
            reverseLayout,
            p1,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults,
        )
    }
}
