/*
 * Refreshes the card registration screen when a new payment config state arrives. The card number,
 * expiry and CVC watchers are reset, then the guide text and card config are applied. Only when
 * the state is active does the card number field at index 2 get focus and a secure keypad.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

internal class CardRegistrationResultHandler2(private val activity: PaymentMethodCardRegistrationActivity) : (PaymentConfigState) -> Unit {

    override fun invoke(paymentConfigState: PaymentConfigState) {
        val config = paymentConfigState.config
        PaymentMethodCardRegistrationActivity.getCardNumberWatcher(activity).reset()
        PaymentMethodCardRegistrationActivity.getExpiryWatcher(activity).reset()
        PaymentMethodCardRegistrationActivity.getCvcWatcher(activity).reset()

        val purchaseItemText = config.purchaseItemName
        activity.binding.guideTextView.setText(purchaseItemText ?: "")

        PaymentMethodCardRegistrationActivity.applyCardConfig(activity, config)

        val purchaseItemName = paymentConfigState.config.purchaseItemName
        // A null or blank purchase item name hides the guide text. The values 0 and 8 are
        // View.VISIBLE and View.GONE.
        if (purchaseItemName?.isNotBlank() == true) {
            activity.binding.guideTextView.visibility = 0
            activity.binding.guideTextView.text = config.purchaseItemName
        } else {
            activity.binding.guideTextView.visibility = 8
        }

        if (paymentConfigState.active) {
            // Focus is posted with a 100 ms delay, and the same field at index 2 is handed to the
            // keypad helper.
            AccessibilityHelper4.postFocusDelayed(activity.binding.cardNumberLayout.getInputFields()[2], 100)
            val helper = PaymentMethodCardRegistrationActivity.getKeypadHelper(activity)
            helper.startSecureKeypad(activity.binding.cardNumberLayout.getInputFields()[2])
        }
    }
}
