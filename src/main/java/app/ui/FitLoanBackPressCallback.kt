/*
 * Intercepts back presses on the resident-number input screen, enabled from construction, either
 * hiding a visible keypad or finishing the activity.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity

internal class FitLoanBackPressCallback(private val activity: FitLoanResidentNumberInputActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Every binding access is non-null asserted, so a null binding throws here.
        var binding = this.activity.binding!!
        // An open keypad is closed first; otherwise back leaves the screen.
        if (binding.keypad.isKeypadVisible()) {
            binding = this.activity.binding!!
            val keypad = binding.keypad
            val binding3 = this.activity.binding!!
            keypad.hideKeypad(binding3.residentNumber)
            // Returning consumes the press, so the screen stays open until a later back.
            return
        }
        this.activity.finish()
    }
}
