package app.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.milevo.payapp.menu.fitloan.widget.SubOptionVehicleNumberInputView

/**
 * IME editor action listener for vehicle number input editText.
 *
 * Handles IME done action to hide the keyboard and move focus between EditTexts.
 */
class VehicleNumberEditorActionListener(
    private val inputView: SubOptionVehicleNumberInputView
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            inputView.binding.firstEditText.clearFocus()
            SoftInputHelper.hideKeyboardForView(inputView.binding.firstEditText)
            inputView.binding.secondEditText.requestFocus()
        }
        return true
    }
}
