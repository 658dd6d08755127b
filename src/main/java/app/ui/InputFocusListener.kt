/*
 * Mirrors a view's focus state into an InputUnderLineView by passing true to setFocused on gain
 * and false on loss.
 */
package app.ui

import android.view.View
import com.milevo.payapp.widget.edittext.InputUnderLineView

class InputFocusListener(
    val inputView: InputUnderLineView
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, isFocused: Boolean) {
        inputView.setFocused(isFocused)
    }
}
