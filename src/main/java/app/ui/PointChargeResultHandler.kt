/*
 * Reacts to a point charge result by finishing the activity, launching a login action with a URL,
 * or sending a charge order.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.point.charge.mobile.PointChargeMobileActivity
import kotlinx.coroutines.launch

/**
 * Observer for the one-time results of the point charge screen.
 */
class PointChargeResultHandler(
    val activity: PointChargeMobileActivity,
) : (ActionEvent?) -> Unit {

    override fun invoke(wrapper: ActionEvent?) {
        if (wrapper == null) return
        // A null claimed result ends handling here.
        val result = wrapper.claim() as PointSwapMarker? ?: return
        when (result) {
            is DefaultInstance -> activity.finish()
            is UrlHolder -> {
                val url = result.url
                // The lifecycle scope cancels this login action if the activity is destroyed
                // first.
                activity.lifecycleScope.launch {
                    PointChargeLoginAction(url, activity)
                }
            }
            is StringValue -> {
                ChargeOrderSender().send(
                    activity,
                    result.value,
                    ""
                )
            }
        }
    }
}
