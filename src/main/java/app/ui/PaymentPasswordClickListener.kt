/*
 * Forwards a click on any view it is attached to into the activity's view model, looked up again
 * on each click.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.paymentpassword.PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity

internal class PaymentPasswordClickListener(
    private val activity: PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity.getViewModel(
            activity
        ).onButtonClicked()
    }
}
