/*
 * Click handler that closes the given user-status screen through its companion finishActivity,
 * whichever view was clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity

class UserStatusClickListener(private val activity: PaycoPointCardIssuanceUserStatusActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        PaycoPointCardIssuanceUserStatusActivity.finishActivity(activity)
    }
}
