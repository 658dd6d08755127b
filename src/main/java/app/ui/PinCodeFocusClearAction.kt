/*
 * On a keyboard action, clears focus from the current field and sets the PIN code state back to
 * IDLE; the scope argument is not used.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

import com.milevo.payapp.menu.coupon.bizcompany.auth.compose.AuthBizCompanyPinCodeValue

class PinCodeFocusClearAction(
        private val focusManager: FocusManager,
        private val pinCodeState: PinCodeState
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        pinCodeState.pinCodeValue.value = AuthBizCompanyPinCodeValue.IDLE
    }
}
