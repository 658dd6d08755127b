package app.ui

import androidx.compose.runtime.Composable

@Composable
fun FeatureBannerContent8() {
    val list = listOf(
        FeatureBannerUi.sampleBanner(),
        FeatureBannerUi.sampleBanner(),
        FeatureBannerUi.sampleBanner(),
        FeatureBannerUi.sampleBanner(),
        FeatureBannerUi.sampleBanner(),
        FeatureBannerUi.sampleBanner(),
    )

    AppTheme {
        PreviewListContent(
            bannerList = list
        )
    }
}
