/*
 * Handles back presses on the resident number input screen. It first clears birthday focus, then
 * closes an open keypad instead of leaving, and finishes the activity only when no keypad is
 * shown.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

internal class ResidentNumberBackCallback(
    private val activity: ResidentNumberInputActivity,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val binding = activity.binding!!
        if (binding.inputView.birthdayField.isFocused) binding.inputView.setBirthdayFocused(false)
        if (binding.keypad.isKeypadShown()) {
            binding.keypad.hideKeypad(binding.keypadTarget)
            binding.inputView.setResidentNumberFocused(false)
        } else {
            activity.finish()
        }
    }
}
