/*
 * Forwards payment status changes to the registration activity's view model, together with the
 * activity's registration key. The close and payment-result callbacks do nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

class CardRegistrationCallbacks(
    private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
) : HyPayCallback.PaymentCallback {

    override fun onClose() = Unit

    override fun onPaymentResult(
        requestKey: String?,
        paymentStatus: String?,
        resultCode: String?,
        paymentRequestId: Long
    ) = Unit

    override fun onStatusChanged(status: String?, requestId: Long) {
        val viewModel = PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity.getViewModel(activity)
        // A null status is passed on as an empty string, so the handler always receives non-null
        // text.
        val statusText = status ?: ""
        viewModel.handleHyPayStatus(requestId, statusText, activity.registrationKey)
    }
}
