/*
 * When invoked, starts LinkAccountSettingHomeActivity from the held activity and then finishes
 * that activity.
 */
package app.ui

import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity
import com.milevo.payapp.menu.point.autocharge.v2_view.LinkAccountSettingHomeActivity

class LinkSettingFinishAction(
    val activity: PointAtmWithdrawAmountActivity
) : () -> Unit {

    override fun invoke() {
        val intent = LinkAccountSettingHomeActivity.createIntent(activity)
        LinkAccountSettingHomeActivity.startWithIntent(activity, intent)
        // The animation flag is turned off before finish() is called, so it is already in place
        // when the activity finishes.
        activity.setNeedAnimationForFinish(false)
        activity.finish()
    }
}
