/*
 * Runs the point-promotion load for a PointPromotionViewModel and writes the result into that view
 * model's state. The progress flag is raised before the suspending request and cleared on every
 * status. On success the promotion, title text, category names and banners are replaced, then a
 * category is selected and the banners are refreshed.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotion
import kotlinx.coroutines.CoroutineScope

class PointPromotionLoadAction(
    private val owner: PointPromotionViewModel
) {
    suspend fun runSpending(scope: CoroutineScope) {
        owner.progress.value = true
        val banner = owner.bannerListLazy.value.fetchPromotionFlagged(true)
        when (banner.status) {
            CoroutineApiStatus.SUCCESS -> {
                owner.progress.value = false
                (banner.data as PointPromotion?)?.apply {
                    owner.promotion = this
                    // A null title falls back to the default promotion title string resource.
                    owner.statusText.value = title ?: PaycoApplication.instance.getString(R.string.payco_main_point_default_promotion_activity_title)
                    owner.promotionNames = categories?.toMutableStateList() ?: mutableStateListOf()
                    owner.banners = banners?.toMutableStateList() ?: mutableStateListOf()
                    // first() needs at least one category; null or empty categories become an
                    // empty list, and first() then throws NoSuchElementException. Both calls are
                    // made only after promotion, names and banners are replaced.
                    owner.selectCategory(owner.promotionNames.first())
                    owner.refreshBanners()
                }
            }
            else -> owner.progress.value = false
        }
    }
}
