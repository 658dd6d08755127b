/*
 * Renders the banner at a lazy-list index and forwards clicks to the given handler; usable
 * wherever a composable LazyItemScope item lambda is expected.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

class PromotionBannerItemContent(
    private val banners: List<PointPromotionBanner>,
    private val onBannerClick: (PointPromotionBanner) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within banners or the list access throws.
        PointPromotionBannerItem(
            promotionBanner = banners[index],
            onBannerClick = { onBannerClick(it) }

        )
    }

}
