/*
 * Wraps a banner list so that a composable call renders it through BannerList.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.ixdatro.payco.entity.banner.FeatureBanner

class FeatureBannerListContent2(
        private val banners: ArrayList<FeatureBanner>
) {
    @Composable
    operator fun invoke() {
        BannerList(banners)
    }
}
