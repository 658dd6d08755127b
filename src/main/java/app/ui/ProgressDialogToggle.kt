/*
 * Turns a Boolean into the activity's progress dialog state: true shows it and false dismisses it,
 * for use as a visibility callback.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.paymentpassword.PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity

class ProgressDialogToggle(
    private val activity: PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean): Unit {
        if (visible) activity.showProgressDialog()
        else activity.dismissProgressDialog()
    }
}
