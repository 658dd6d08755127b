/*
 * Handles a coupon confirmation dialog. The positive button launches a use or cancel request in
 * the view model's scope, using the activity's coupon id and extra value. The negative button does
 * nothing.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.menu.coupon.renewal.types.CouponBtnActionType
import kotlinx.coroutines.launch

class CouponUseConfirmListener(
    private val type: CouponBtnActionType,
    private val activity: MyCouponDetailActivity
) : DialogButtonListener2 {
    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        val viewModel = MyCouponDetailActivity.obtainViewModel(activity)
        val couponId = activity.couponId
        val extraValue = activity.extraValue
        // Only USE_BONUS_COUPON sends a use request; every other action type sends a cancellation.
        if (type == CouponBtnActionType.USE_BONUS_COUPON) {
            viewModel.viewModelScope.launch {
                    RequestCouponUseTask(viewModel, couponId, extraValue)
                }
        } else {
            viewModel.viewModelScope.launch {
                    RequestCancelTask(viewModel, couponId, extraValue)
                }
        }
    }
}
