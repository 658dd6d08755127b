package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.main.v5.services.point.screens.bannerlist.PointFeatureBannerListActivity
import com.ixdatro.payco.entity.banner.FeatureBanner

/**
 * Composable content for [PointFeatureBannerListActivity].
 *
 * Reads the feature banner list from the activity intent and renders it on a surface.
 */
class FeatureBannerListContent(val activity: PointFeatureBannerListActivity) {

    @Composable
    public operator fun invoke() {
        // Retrieve feature banner list from activity intent extras
        val intent = activity.intent
        val bannerList = (if (intent != null) {
            IntentExtras.getParcelableArrayList(
                intent,
                StringDecoder.decode("", (KeySeed.value() xor -1076).toShort()),
                FeatureBanner::class.java
            )
        } else {
            null
        }) as ArrayList<FeatureBanner>

        // Render feature banner list UI
        Surface {
            FeatureBannerListContent2(bannerList)
        }
    }
}
