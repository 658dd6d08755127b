/*
 * Text-field change callback that writes each new TextFieldValue, selection included, into the
 * shared state so its readers recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class PinTextChangeHandler constructor(val textFieldState: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(updatedValue: TextFieldValue) {
        this.textFieldState.value = updatedValue
    }
}
