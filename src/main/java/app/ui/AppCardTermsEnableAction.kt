/*
 * Stores the given text as the terms activity's pending message and sets its positive button's
 * enabled state from the flag.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.registration.appcard.terms.PaymentMethodAppCardTermsActivity

class AppCardTermsEnableAction(val activity: PaymentMethodAppCardTermsActivity) :
    Function2<Boolean, String, Unit> {
    override fun invoke(enabled: Boolean, text: String) {
        this.activity.pendingMessage = text
        this.activity.binding.termsView.setPositiveButtonEnable(enabled)
    }
}
