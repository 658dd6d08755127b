/*
 * Turns payment callbacks into a card registration request. Only status changes act: they read the
 * current card info from the activity's view model and pass it, with the status values and the
 * first card number field's text, to registerCard.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

class CardRegistrationCallback3(private val activity: PaymentMethodCardRegistrationActivity) : PaymentCallback5 {

    /**
     * Result and close events are ignored.
     */
    override fun onPaymentResult(s: String?, s1: String?, s2: String?, l: Long) { }

    override fun onClose() { }

    override fun onStatusChanged(s: String?, longValue: Long) {
        val value = PaymentMethodCardRegistrationActivity.getViewModel(activity).cardInfoState.value
        // With no card info yet, nothing is registered.
        if (value != null) {
            val v = PaymentMethodCardRegistrationActivity.getViewModel(activity)
            val kR = value.cardCode
            val s2 = value.cardCertificateSeq
            // The long becomes decimal text, e.g. 42 gives "42".
            val s5 = longValue.toString()
            // A null status is sent as an empty string.
            val s3 = s ?: ""
            val s6 = value.qtId
            val editableText = PaymentMethodCardRegistrationActivity.getActivityInputs(activity).cardNumberEdits[0].editableText
            v.registerCard(kR, s2, s5, s3, s6, editableText.toString())
        }
    }
}
