/*
 * Configures a bottom action button bar style for the coupon detail screen as a filled
 * confirm-cancel bar, with the cancel text as its description and the use-coupon text as its
 * title.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.R
import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.menu.coupon.renewal.types.CouponBtnActionType

internal class CouponActionLambda3(
    private val activity: MyCouponDetailActivity,
    private val actionType: CouponBtnActionType,
) : Function1<BannerStyle, Unit> {
    override fun invoke(style: BannerStyle) {
        style.background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED
        style.type = BottomActionButtonBar.TYPE.CONFIRM_CANCEL
        style.description = activity.getString(R.string.cancel)
        style.title = activity.getString(R.string.coupon_box_detail_action_coupon_use)
        // The payload is a confirm listener that holds the button action type and the activity.
        style.payload = CouponUseConfirmListener(actionType, activity)
    }
}
