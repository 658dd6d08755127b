/*
 * Invoking this action makes the old coupon box activity's view model update its selection.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.old.CouponBoxOldActivity

class CouponBoxRefreshAction(val activity: CouponBoxOldActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = CouponBoxOldActivity.getViewModel(activity)
        viewModel.updateSelection()
    }
}
