/*
 * Handles a click on FitLoanResidentNumberInputActivity's screen by adjusting the keypad binding
 * and focus state. Branch 7872 acts according to whether the keypad is open.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity

class ResidentNumberFocusClickListener(val activity: FitLoanResidentNumberInputActivity) : View.OnClickListener {
    // Routes a call to its handler by key.
    private fun dispatchClick(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                // The activity's binding must be set before a click, or !! throws.
                val binding = activity.binding!!
                // When the keypad is open, it is bound to residentNumberInput and the
                // resident-number focus flag is cleared; otherwise only the birthday focus flag is
                // cleared.
                if (binding.keypad.isKeypadOpen) {
                    binding.keypad.bindInput(binding.residentNumberInput)
                    binding.focusState.setResidentNumberFocused(false)
                } else {
                    binding.focusState.setBirthdayFocused(false)
                }
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View?) {
        dispatchClick(129172, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchClick(i, *os)

}
