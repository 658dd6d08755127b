/*
 * Shows the clear button only while the input field has text, rechecking on every text change; the
 * other two TextWatcher callbacks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class InputVisibilityWatcher(
    private val owner: InputViewHolder,
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val targetView = owner.binding.clearButton
        // Reads the field's current length rather than the callback's charSequence; 0 is
        // View.VISIBLE.
        val visibility = if (owner.binding.inputField.length() > 0) 0 else View.GONE
        targetView.visibility = visibility
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
