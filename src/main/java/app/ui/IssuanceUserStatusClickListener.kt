/*
 * Click listener that ignores the clicked view and calls the activity's static finishActivity
 * helper with the captured activity.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity

class IssuanceUserStatusClickListener(
    @JvmField val activity: PaycoPointCardIssuanceUserStatusActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        PaycoPointCardIssuanceUserStatusActivity.finishActivity(
            activity
        )
    }
}
