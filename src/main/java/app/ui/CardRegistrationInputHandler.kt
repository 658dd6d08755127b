/*
 * Responds to each text change in the card registration fields. It starts registration with the
 * first two field values once both are full, and otherwise clears any pending error. It then
 * advances focus, and when all fields are complete it raises the duplicate alert and attempts
 * registration before rechecking the next button.
 */
package app.ui

import android.text.Editable
import android.view.View

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

class CardRegistrationInputHandler(
    private val activity: PaymentMethodCardRegistrationActivity
) : CardRegistrationTextListener {

    override fun onTextChanged(s: Editable) {
        with(activity) {
            val et1 = binding.fields.texts()[0].text.toString()
            val et2 = binding.fields.texts()[1].text.toString()
            val et3 = binding.fields.texts()[2].text.toString()
            val et4 = binding.fields.texts()[3].text.toString()

            if ((binding.fields.validate(s) == 0) or (binding.fields.validate(s) == 1)) {
                if ((et1.length == binding.fields.maxLength) and (et2.length == binding.fields.maxLength)) {
                    // The two full fields are joined, e.g. with maxLength 4, "1234" and "5678"
                    // become "12345678"; the flag is whether validate returned 1.
                    vm.startRegistration(et1 + et2, binding.fields.validate(s) == 1)
                } else if (errorPending != null) {
                    errorPending = null
                    setDuplicateErrorState("")
                    binding.errorView.visibility = View.GONE
                    binding.hintView.visibility = View.GONE
                    binding.messageView.text = ""
                }
                // When validate is 0 and the first field is full, focus moves to the second field
                // and the keyboard is shown with a delay argument of 100.
                if ((binding.fields.validate(s) == 0) and (et1.length == binding.fields.maxLength)) {
                    binding.fields.texts()[1].requestFocus()
                    KeyboardUtil.showDelayed(binding.fields.texts()[1], 100)
                }
            }

            if (binding.fields.isComplete) {
                alertDuplicateCard()
                attemptRegistration()
            }

            tryEnableNextButton()
        }
    }
}
