/*
 * A no-argument function object that refreshes the view model obtained for the given coupon box
 * activity.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity

class CouponBoxUsableRefreshAction(private val activity: CouponBoxUsableActivity) :
	() -> Unit {
	override fun invoke() {
		CouponBoxUsableActivity.getViewModel(activity).refresh()
	}
}
