/*
 * Composable that renders FeatureBannerContent3 with the sample banner inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun FeatureBannerContent4() {
    val banner = FeatureBannerContent.sampleBanner()
    AppTheme {
        FeatureBannerContent3(banner)
    }
}
