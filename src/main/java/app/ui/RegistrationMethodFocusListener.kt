/*
 * Keeps the registration input field's focus styling in step with its view. When focus arrives it
 * requests focus and shows the soft keyboard, and when focus leaves it hides the keyboard through
 * the activity.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity

class RegistrationMethodFocusListener(
    private val activity: PaymentMethodSelectRegistrationMethodActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, focusState: Boolean) {
        val binding = activity.binding
        binding.inputField.setFocused(focusState)
        if (focusState) {
            view.requestFocus()
            SoftInputHelper.showKeyboardForView(view)
        } else {
            PaymentMethodSelectRegistrationMethodActivity.hideKeyboard(activity, view)
        }
    }
}
