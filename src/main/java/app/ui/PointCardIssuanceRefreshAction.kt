/*
 * Function object that, when invoked, finishes the given user-status activity through its static
 * finishActivity helper.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity

class PointCardIssuanceRefreshAction(private val activity: PaycoPointCardIssuanceUserStatusActivity) : () -> Unit {
    override fun invoke() {
        PaycoPointCardIssuanceUserStatusActivity.finishActivity(activity);
    }
}
