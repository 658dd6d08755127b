/*
 * Coroutine body that suspends for 1500 ms without blocking a thread, then sets the banner's
 * mClickable flag to true.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClickableDelayCoroutine(
    @JvmField val wrapped: CouponCollectionBannerBasic,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during the wait, the flag is never set.
        delay(1500L)
        wrapped.mClickable = true
    }
}
