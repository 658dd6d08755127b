/*
 * Shows the soft keyboard for the earnings input container when focus is gained and hides it when
 * focus is lost.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.widget.SubOptionEarningsInputView

class EarningsFocusListener(val view: SubOptionEarningsInputView) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            SoftInputHelper.showKeyboardForView(view.binding.inputContainer)
        } else {
            SoftInputHelper.hideKeyboardForView(view.binding.inputContainer)
            // After the keyboard is hidden, focus is handed to the amount input.
            view.binding.amountInput.requestFocus()
        }
    }

}
