/*
 * Handles back presses on the registration screen: a press while the number keypad is shown only
 * closes it, and otherwise the activity finishes.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity

class BackPressHandler3(private val activity: NationalSecretaryRegisterActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The binding is asserted non-null, so this throws if it runs while the binding is null.
        if (activity.binding!!.numberKeypad.isKeypadShown()) {
            activity.binding!!.numberKeypad.hideKeypad(activity.binding!!.inputField)
        } else {
            activity.finish()
        }
    }
}
