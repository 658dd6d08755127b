/*
 * Wraps the feature banner list content in the app theme, bound to the banner list activity.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.milevo.payapp.menu.main.v5.services.point.screens.bannerlist.PointFeatureBannerListActivity

class BannerListContent(
    val activity: PointFeatureBannerListActivity
) {

    @Composable
    fun renderComposable() {
        AppTheme {
            FeatureBannerListContent(activity = activity)
        }
    }
}
