/*
 * When focus is lost and the text is non-empty, the handler checks the text with
 * PaymentRequestForm.isValid. It then passes the extracted digits to onValid, or calls onInvalid
 * if the check fails.
 */
package app.ui

import androidx.compose.ui.focus.FocusState

class FocusChangeHandler3(val text: String,
                          val onValid: (String) -> Unit,
                          val onInvalid: () -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused.not() && text.length > 0) {
            if (PaymentRequestForm.isValid(text))
                onValid(PhoneFormatter.extractDigits(text))
            else
                onInvalid()
        } }
}
