/*
 * Resets the PIN input by putting a decoded string into the text field with the cursor at its end,
 * then switching the pin value state to TOOLTIP.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.milevo.payapp.menu.coupon.bizcompany.auth.compose.AuthBizCompanyPinCodeValue

class ResetPinCodeInputAction(
    private val textFieldState: MutableState<TextFieldValue>,
    private val pinCodeValueState: MutableState<AuthBizCompanyPinCodeValue>
) : Function0<Unit> {
    override fun invoke() {
        val seed = KeySource.value()
        // The key is seed XOR 0x19db (6619), since it keeps each bit set in exactly one of the
        // two, and the result is truncated to Short.
        val resetPinCodeInput = EncodedStrings.decode(
            ":,;=*",
            ((6619.inv() and seed) or (seed.inv() and 0x19db)).toShort()
        )
        // A collapsed selection at the text length places the caret after the last character.
        textFieldState.value = TextFieldValue(
            text = resetPinCodeInput,
            selection = TextRange(resetPinCodeInput.length)
        )
        pinCodeValueState.value = AuthBizCompanyPinCodeValue.TOOLTIP
    }
}
