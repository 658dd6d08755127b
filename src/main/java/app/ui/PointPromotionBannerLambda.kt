package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

class PointPromotionBannerLambda(
    val state: PointPromotionUiState,
    val onBannerClick: (PointPromotionBanner) -> Unit,
    val changed: Int,
    val default: Int
) : (Composer, Int) -> Unit {
    // Re-runs the banner list with the recorded flags, forcing the lowest changed bit
    override fun invoke(composer: Composer, force: Int) {
        PointPromotionBannerList(state, onBannerClick, composer, updateChangedFlags(changed or 1), default)
    }
}
