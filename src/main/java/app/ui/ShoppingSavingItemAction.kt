/*
 * Handles a tap on a mall item: reports the mall name to GaTracker when it is not empty, then
 * opens the shopping saving detail screen for that mall.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.shoppingsaving.home.ShoppingSavingHomeActivity
import com.milevo.payapp.menu.shoppingsaving.renewal.menu.ShoppingSavingDetailActivity

internal class ShoppingSavingItemAction(
    private val activity: ShoppingSavingHomeActivity,
) :
    (MallInfo) -> Unit {

    override fun invoke(mall: MallInfo) {
        val name = mall.mallName
        // An empty name skips only the tracking call; navigation to the detail screen still
        // happens.
        if (name.isNotEmpty()) {
            GaTracker.trackError(bodyOf(mall.mallName))
        }

        ShoppingSavingDetailActivity.startDetailActivity(activity as Activity, mall.mallId)
    }
}
