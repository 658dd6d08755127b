/*
 * Composes a list of six sampleBanner() entries and renders it through PreviewListContent inside
 * AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun FeatureBannerContent8() {
    // Each entry comes from a separate call.
    val list = listOf(
        sampleBanner(),
        sampleBanner(),
        sampleBanner(),
        sampleBanner(),
        sampleBanner(),
        sampleBanner(),
    )

    AppTheme {
        PreviewListContent(
            bannerList = list
        )
    }
}
