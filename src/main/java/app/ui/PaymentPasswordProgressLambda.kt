/*
 * A callback that maps a Boolean loading flag onto the activity: true shows its progress dialog,
 * and false dismisses it.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.paymentpassword.PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity

class PaymentPasswordProgressLambda(private val activity: PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show)
            activity.showProgressDialog()
        else
            activity.dismissProgressDialog()
    }
}
