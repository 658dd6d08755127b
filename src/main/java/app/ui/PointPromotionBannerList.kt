/*
 * Adds one lazy-list item per filtered banner and passes clicks to the given callback.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

class PointPromotionBannerList(
    val viewModel: PointPromotionViewModel,
    val onBannerClick: (PointPromotionBanner) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // The count is read when this runs and the same list goes to the item content, so the two
        // agree for this pass.
        listScope.items(
            count = viewModel.filteredBanners.size,
            itemContent = PromotionBannerItemContent(viewModel.filteredBanners, onBannerClick)
        )
    }
}
