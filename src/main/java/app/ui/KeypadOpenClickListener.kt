/*
 * When clicked, focuses the resident number field and opens the virtual number keypad, routing
 * keypad input back to the register screen.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity
import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad

class KeypadOpenClickListener(
    val activity: NationalSecretaryRegisterActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.run {
            NationalSecretaryRegisterActivity.prepareKeypadInput(this)
            // binding must already be set when a click arrives, since a null binding throws here.
            binding!!.residentNumberInput.setResidentNumberFocused(true)
            // Each click hands the keypad a new callback plus the scroll view and target field.
            binding!!.numberKeypad.showKeypad(
                PaycoNumberKeypad.InflowPath.INVOICE.inflowPath,
                null,
                binding!!.scrollView,
                binding!!.residentNumberInput,
                NationalSecretaryRegisterCallback(activity)
            )
        }
    }
}
