/*
 * Drives the password screen's progress dialog from one boolean callback: true shows the dialog
 * and false dismisses it.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardpassword.PaycoPointCardIssuanceNamedUserInputCardPasswordActivity

class NamedUserPasswordProgressAction(
        private val activity: PaycoPointCardIssuanceNamedUserInputCardPasswordActivity
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            activity.showProgressDialog()
        } else {
            activity.dismissProgressDialog()
        }
    }
}
