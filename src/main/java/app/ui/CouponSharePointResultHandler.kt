/*
 * Handles navigation events for the coupon share point home screen as a function object. Depending
 * on the event type, it opens the history screen, launches the input-info screen through the
 * activity's launcher, or finishes the activity.
 */
package app.ui

import com.milevo.payapp.menu.couponsharepoint.history.CouponSharePointHistoryV2Activity
import com.milevo.payapp.menu.couponsharepoint.home.CouponSharePointHomeV2Activity
import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointInputInfoActivity

class CouponSharePointResultHandler(
	val activity: CouponSharePointHomeV2Activity
) : (ActionEvent3<out NavigationEvent>?) -> Unit {

	override fun invoke(event: ActionEvent3<out NavigationEvent>?) {
		// The event is claimed first. A null event or a null claim result does nothing, and event
		// types not listed below are ignored.
		event?.claim()?.let {
			when (it) {
				is NavigationEvents -> {
					val historyIntent = CouponSharePointHistoryV2Activity.createHistoryIntent(activity)
					CouponSharePointHistoryV2Activity.launchWithIntent(activity, historyIntent)
				}
				is DefaultPopupKey -> {
					activity.startActivityLauncher.launch(CouponSharePointInputInfoActivity.createIntent(activity));
				}
				is CloseEvent -> {
					activity.finish()
				}
			}
		}
	}
}
