/*
 * Holds the display settings for one banner slot and, when Content runs, gets a
 * FeatureBannerViewModel, starts loading the banners for the key and hands the loaded banners plus
 * every setting to FeatureBannerPager. Nothing but the view model is shared between the two steps.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import com.ixdatro.payco.entity.banner.FeatureBanner

/**
 * The sizes default to width 16 dp and height 10 dp, and clicks do nothing by default; each
 * setting goes to the pager unchanged.
 */
class FeatureBannerSection(
    private val modifier: Modifier = Modifier,
    private val bannerKey: String,
    private val showTitle: Boolean = true,
    private val animationDuration: Long = 3000L,
    private val autoScroll: Boolean = false,
    private val contentScale: ContentScale = ContentScale.FillWidth,
    private val width: Dp = 16.dp,
    private val height: Dp = 10.dp,
    private val radius: Dp = 10.dp,
    private val paddingTop: Dp = 0.dp,
    private val paddingBottom: Dp = 0.dp,
    private val onBannerClick: (Context, FeatureBanner) -> Unit = { _, _ -> },
    private val viewModel: FeatureBannerViewModel? = null
) {
     @Composable
     fun Content() {
         // Without a given view model, one keyed by the banner key is taken from the owner
         val vm = viewModel ?: composeViewModel<FeatureBannerViewModel>(key = bannerKey)
         // The load starts again only when bannerKey changes, so a recomposition with the same key
         // does not reload.
         LaunchedEffect(bannerKey) { vm.loadBanners(bannerKey) }

        // Nothing is drawn while vm.banners is empty.
        if (vm.banners.isNotEmpty()) {
            FeatureBannerPager(
                modifier = modifier,
                banners = vm.banners,
                showTitle = showTitle,
                animationDuration = animationDuration,
                autoScroll = autoScroll,
                contentScale = contentScale,
                width = width,
                height = height,
                radius = radius,
                paddingTop = paddingTop,
                paddingBottom = paddingBottom,
                onBannerClick = onBannerClick,
            )
        }
    }
}
