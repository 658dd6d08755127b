/*
 * Closes the card issuance user status screen when the view it is attached to is tapped, by
 * handing its activity to the screen's static finish helper.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity

class CardIssuanceStatusClickListener(
    private val activity: PaycoPointCardIssuanceUserStatusActivity
) : View.OnClickListener {

    private fun handleClick(view: View) {
        PaycoPointCardIssuanceUserStatusActivity.finishActivity(activity)
    }

    override fun onClick(view: View) {
        handleClick(view)
    }
}
