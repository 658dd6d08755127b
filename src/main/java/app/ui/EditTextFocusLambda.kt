/*
 * No-argument callback that moves input focus to the given edit text.
 */
package app.ui

import com.milevo.payapp.widget.BackPressedEditText

class EditTextFocusLambda(
    val editText: BackPressedEditText
) : Function0<Unit> {
    override fun invoke() {
        editText.requestFocus()
    }
}
