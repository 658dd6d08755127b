/*
 * Wraps a feature banner item in a Material surface; the banner may be null and is passed through
 * as given.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.ixdatro.payco.entity.banner.FeatureBanner

internal class FeatureBannerContent3(
    private val banner: FeatureBanner?
) {
    @Composable
    fun renderContent() {
        Surface {
            FeatureBannerItem(banner)
        }
    }
}
