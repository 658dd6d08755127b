/*
 * Opens the signed-user address input screen on click, passing the popup activity, its inflow path
 * and the reissue user info.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity
import com.milevo.payapp.menu.welfarepoint.card.reissuance.signed.address.WelfarePointCardReIssueSignedUserInputAddressActivity
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo

class ReIssueAddressClickListener(
    private val activity: WelfarePointCardReIssuancePopupActivity,
    private val userInfo: PaycoPointCardReIssueUserInfo,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only the user info given at construction differs between listeners; the other arguments
        // come from the activity or are constants.
        WelfarePointCardReIssueSignedUserInputAddressActivity.start(
            activity,
            activity.inflowPath,
            "",
            false,
            userInfo
        )
    }
}
