/*
 * Enables the completion button when either card-number fragment reports valid, complete input,
 * then asks the activity to refresh its input state.
 */
package app.ui

import android.text.Editable

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

internal class CardRegistrationTextWatcher(val activity: PaymentMethodCardRegistrationActivity) : CardRegistrationTextListener {

    override fun onTextChanged(text: Editable) {
        // both checks always run, no short-circuit
        if (activity.mCardNumberFrag!!.isValid() and activity.mCardNumberFrag!!.isComplete()) {
            // This only ever enables the button; nothing here disables it.
            activity.btn_complete.isEnabled = true
        } else if (activity.mSubCardNumFrag!!.isValid() and activity.mSubCardNumFrag!!.isComplete()) {
            activity.btn_complete.isEnabled = true
        }
        activity.refreshInputState()
    }
}
