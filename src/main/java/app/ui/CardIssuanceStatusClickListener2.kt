/*
 * Click listener that gets the status activity's view model through the static getViewModel
 * accessor and reports that the user confirmed the issuance status.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity

class CardIssuanceStatusClickListener2(
    private val activity: PaycoPointCardIssuanceUserStatusActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        PaycoPointCardIssuanceUserStatusActivity.getViewModel(activity).onStatusConfirm()
    }
}
