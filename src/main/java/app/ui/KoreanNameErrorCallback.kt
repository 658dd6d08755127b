/*
 * Callback that moves input focus back to the given edit text when invoked.
 */
package app.ui

import com.milevo.payapp.widget.BackPressedEditText

class KoreanNameErrorCallback(private val editText: BackPressedEditText) : () -> Unit {
    override fun invoke() {
        editText.requestFocus()
    }
}
