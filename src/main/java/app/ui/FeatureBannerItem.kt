/*
 * Wraps one FeatureBanner so that its composable Content draws it through BannerItem.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.ixdatro.payco.entity.banner.FeatureBanner

class FeatureBannerItem(private val banner: FeatureBanner) {

    @Composable
    fun Content() {
        BannerItem(banner = banner)
    }
}
