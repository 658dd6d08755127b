/*
 * Renders the given feature banners by handing the whole list unchanged to BannerList.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.ixdatro.payco.entity.banner.FeatureBanner

@Composable
fun FeatureBannerContent6(banners: List<FeatureBanner>) {
    BannerList(banners = banners)
}
