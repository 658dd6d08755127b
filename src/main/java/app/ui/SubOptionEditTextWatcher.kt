/*
 * Reports each edit of a sub-option field to the view's callback. When a maximum length is set, it
 * also reformats the text and moves the caret to the end. Once the formatted text reaches that
 * length, focus moves to the next field.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.fitloan.widget.SubOptionEditInputView

class SubOptionEditTextWatcher(private val view: SubOptionEditInputView) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val editText = view.binding.editText
        // Detach while the text is reformatted so setText does not re-enter this watcher
        editText.removeTextChangedListener(this)

        // Without a sub-option field nothing is reported, but the watcher is still reattached at
        // the end.
        val subOptionField = view.subOptionField
        if (subOptionField != null) {
            val maxLength = view.maxLength

            // No limit, meaning null or 0: non-blank text is passed as typed, and blank text is
            // reported as null.
            if (maxLength == null || maxLength == 0) {
                if (editText.text?.isBlank() == false) {
                    view.callback?.onEvent(subOptionField, editText.text.toString())
                } else {
                    view.callback?.onEvent(subOptionField, null)
                }
            } else {
                val currentText = editText.text?.toString()
                if (currentText != null && currentText.isNotBlank()) {
                    val formattedText = SubOptionEditInputView.formatText(view, currentText)
                    editText.setText(formattedText)
                    // Places the caret after the last character of the reformatted text.
                    editText.setSelection(editText.length())

                    if (maxLength == formattedText.length) {
                        editText.clearFocus()
                        view.binding.nextField.requestFocus()
                    }
                }

                // With a limit, a value is reported only at exactly maxLength characters. For
                // example, 4 of 6 characters reports null.
                if (editText.text?.isNotBlank() == true && editText.length() == maxLength) {
                    view.callback?.onEvent(subOptionField, editText.text.toString())
                } else {
                    view.callback?.onEvent(subOptionField, null)
                }
            }
        }

        // Reattached on every path, so later edits are seen again.
        editText.addTextChangedListener(this)
    }
}
