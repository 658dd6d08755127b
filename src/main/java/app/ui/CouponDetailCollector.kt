/*
 * Runs CouponDetailRefreshJob for the activity each time its lifecycle reaches STARTED.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity

class CouponDetailCollector(private val activity: MyCouponDetailActivity) {
    suspend fun dispatchSuspend() {
        // Cancels the block whenever the lifecycle drops below STARTED, and returns only once it
        // is destroyed.
        activity.getLifecycle().repeatOnLifecycle(Lifecycle.State.STARTED) {
            app.ui.CouponDetailRefreshJob(activity, null).dispatch(this)
        }
    }

}
