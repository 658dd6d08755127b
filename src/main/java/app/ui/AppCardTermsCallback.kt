/*
 * Ignores the auth response's contents and, only when the adapter has a selected corporation,
 * starts a cancel request with its code.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.registration.appcard.terms.PaymentMethodAppCardTermsActivity

class AppCardTermsCallback(private val activity: PaymentMethodAppCardTermsActivity) : (PaycoAuthResponse2) -> Unit {
    override fun invoke(response: PaycoAuthResponse2) {
        val corp = activity.adapter.getSelectedCorporation() ?: return
        activity.viewModel.startCancelRequest(corp.corporationCode)
    }
}
