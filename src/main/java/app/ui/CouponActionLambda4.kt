/*
 * When invoked, acts on a coupon through the activity's view model by launching a coroutine in the
 * view model scope: gift-shop coupons are removed as tickets, and every other type is submitted as
 * an Alipay HK coupon.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.coupon.renewal.box.old.CouponBoxOldActivity
import com.milevo.payapp.menu.coupon.renewal.types.CouponType
import kotlinx.coroutines.launch

class CouponActionLambda4(
    val activity: CouponBoxOldActivity,
    val couponType: CouponType,
    val couponSeq: String?,
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.getViewModel()
        // A null or blank sequence does nothing, so no coroutine starts.
        if (!couponSeq.isNullOrBlank()) {
            if (couponType == CouponType.GIFTSHOP) {
                viewModel.viewModelScope.launch {
                    viewModel.removeTicket(couponSeq)
                }
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.submitAlipayHkCoupon(couponSeq)
                }
            }
        }
    }
}
