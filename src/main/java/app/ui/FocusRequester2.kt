/*
 * Zero-argument callback that moves input focus to the given edit text.
 */
package app.ui

import com.milevo.payapp.widget.BackPressedEditText

class FocusRequester2(private val text: BackPressedEditText) : () -> Unit {
    override fun invoke() {
        text.requestFocus()
    }
}
