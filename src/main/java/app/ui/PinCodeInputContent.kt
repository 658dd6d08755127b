/*
 * Holds every argument of a PIN code input field and, when Content is composed, passes them
 * unchanged and in the same order to ContentComposables.PinCodeInput. The state and callbacks are
 * fixed at construction, so each composition of Content reuses the values this instance was built
 * with.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.milevo.payapp.menu.coupon.bizcompany.auth.compose.AuthBizCompanyPinCodeValue

class PinCodeInputContent(
    val modifier: Modifier,
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val onKeyboardAction: (KeyboardActionScope) -> Unit,
    val focusRequester: FocusRequester,
    val enabled: Boolean,
    val pinCodeValue: AuthBizCompanyPinCodeValue?,
    val errorText: String,
    val onComplete: () -> Unit
) {

    @Composable
    fun Content() {
        ContentComposables.PinCodeInput(
            this.modifier,
            this.value,
            this.onValueChange,
            this.onKeyboardAction,
            this.focusRequester,
            this.enabled,
            this.pinCodeValue,
            this.errorText,
            this.onComplete
        )
    }
}
