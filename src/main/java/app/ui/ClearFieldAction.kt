/*
 * When invoked, sends the captured field value, copied with empty text, to the change callback.
 */
package app.ui

import androidx.compose.ui.text.input.TextFieldValue

class ClearFieldAction(
    private val onValueChange: (TextFieldValue) -> Unit,
    private val value: TextFieldValue
) : () -> Unit {
    override fun invoke() {
        onValueChange(value.copy(text = ""))
    }
}
