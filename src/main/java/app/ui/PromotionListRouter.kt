package app.ui

import android.app.Activity
import android.os.Bundle

import com.milevo.payapp.menu.main.v5.services.point.screens.promotions.PaycoMainPointPromotionListActivity
import com.milevo.payapp.toast.logger.Log2

/**
 * Handles any intercepted route by opening the point promotion list, ignoring the url and bundle.
 */
class PromotionListRouter : ActivityInterceptor {
	override fun intercept(activity: Activity, url: String?, bundle: Bundle?): Boolean {
		Log2.d.print("", "")
		activity.startActivity(PaycoMainPointPromotionListActivity.newIntent(activity))

		ActivityLauncher7.applyActivityTransition(activity)
		// Returning true marks the route as handled.
		return true
	}
}
