/*
 * Composable lambda that renders PointPromotionBannerItem for one banner with its click callback.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

class PointPromotionBannerContent2(
    private val banner: PointPromotionBanner,
    private val onBannerClick: (PointPromotionBanner) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit on the captured flags and passes them through updateChangedFlags;
        // the changed value given at call time is not used.
        PointPromotionBannerItem(banner, onBannerClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
