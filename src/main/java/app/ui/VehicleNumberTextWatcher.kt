/*
 * Watches the vehicle number field: on each text change it shows or hides the hint and reports the
 * current number, or null, to the input view's listener. The text is read from the view's own edit
 * text, not from the callback argument.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.fitloan.widget.SubOptionVehicleNumberInputView

internal class VehicleNumberTextWatcher(
    @JvmField val vehicleNumberInputView: SubOptionVehicleNumberInputView
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // With no option id the change is ignored, and the hint and listener are left untouched.
        val id: String = vehicleNumberInputView.optionId ?: return
        val text: CharSequence? = vehicleNumberInputView.binding.editText.getText()
        // A non-blank number of at least minLength hides the hint and is reported; otherwise the hint shows and null is reported
        if ((text == null || text.isBlank() || text.length < vehicleNumberInputView.minLength) == false) {
            // 4 is View.INVISIBLE and the 0 below is View.VISIBLE, so the hint keeps its layout
            // space either way.
            vehicleNumberInputView.binding.hintView.setVisibility(4)
            val listener: SubOptionInputListener? = vehicleNumberInputView.listener
            if (listener != null) {
                listener.onEvent(id, text.toString())
                return
            }
            return
        }
        vehicleNumberInputView.binding.hintView.setVisibility(0)
        val listener: SubOptionInputListener? = vehicleNumberInputView.listener
        if (listener != null) {
            listener.onEvent(id, null)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
