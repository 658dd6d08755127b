/*
 * Dialog listener for the issue result screen: the positive button delegates to the activity's
 * handlePositiveClick, and the negative button does nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.result.PaycoPointCardIssuanceNamedUserIssueResultActivity

class PointCardResultListener(
    private val activity: PaycoPointCardIssuanceNamedUserIssueResultActivity
) : DialogListener {
    override fun onClickPositiveButton() {
        PaycoPointCardIssuanceNamedUserIssueResultActivity.handlePositiveClick(activity)
    }
    override fun onClickNegativeButton() {
        // No-op for negative button
    }
}
