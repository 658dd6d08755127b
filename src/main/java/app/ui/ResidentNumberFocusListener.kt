/*
 * When the birthday field gains focus while the number keypad is shown, the keypad is hidden and
 * the resident number focus mark is cleared.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity

class ResidentNumberFocusListener(private val activity: FitLoanResidentNumberInputActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            var binding = activity.binding
            // binding!! throws if the activity's binding is null.
            if (binding!!.numberKeypad.isKeypadShown()) {
                binding = activity.binding
                binding!!.numberKeypad.hideKeypad(binding.residentNumberInput)
                binding = activity.binding
                binding!!.focusIndicator.setResidentNumberFocused(false)
            }
        }
        // This runs on both gain and loss of focus, so losing focus clears the birthday mark.
        activity.binding!!.focusIndicator.setBirthdayFocused(hasFocus)
    }
}
