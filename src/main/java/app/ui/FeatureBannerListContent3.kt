/*
 * Captures every argument of one FeatureBannerPager call so that the call can be run again later
 * as a function of a Composer and an int. Invoking it simply forwards the stored banners, layout
 * values, callbacks and flag words to FeatureBannerPager.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.ixdatro.payco.entity.banner.FeatureBanner

class FeatureBannerListContent3(
    private val modifier: Modifier,
    private val banners: List<FeatureBanner>,
    private val autoScroll: Boolean,
    private val intervalMillis: Long,
    private val loop: Boolean,
    private val contentScale: ContentScale,
    private val bannerWidth: Float,
    private val bannerHeight: Float,
    private val cornerRadius: Float,
    private val elevation: Float,
    private val padding: Float,
    private val onBannerClick: (Context, FeatureBanner) -> Unit,
    private val onBannerIndexed: (Int, FeatureBanner) -> Unit,
    private val showIndicator: Boolean,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The flags parameter is ignored and the captured words are used instead. changedFlags is ORed
     * with 1 before updateChangedFlags, so bit 0 is always set (4 becomes 5), while changedFlags1
     * goes through updateChangedFlags as is and defaultFlags is passed untouched.
     */
    override fun invoke(composer: Composer, flags: Int) {
        FeatureBannerPager(
            modifier,
            banners,
            autoScroll,
            intervalMillis,
            loop,
            contentScale,
            bannerWidth,
            bannerHeight,
            cornerRadius,
            elevation,
            padding,
            onBannerClick,
            onBannerIndexed,
            showIndicator,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
