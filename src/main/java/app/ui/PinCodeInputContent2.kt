/*
 * Renders a full-width pin code text field from remembered state: the text starts empty, the pin
 * code status starts at IDLE, edits go to a setter bound to the text state, and focus changes go
 * to an action built from the current focus manager.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue

import com.milevo.payapp.menu.coupon.bizcompany.auth.compose.AuthBizCompanyPinCodeValue

@Composable
internal fun PinCodeInputContent2() {
    val textFieldState = remember { mutableStateOf(TextFieldValue("")) }

    val pinCodeState = remember { mutableStateOf(AuthBizCompanyPinCodeValue.IDLE) }
    val lFocusManager = LocalFocusManager.current

    PinCodeTextField(
        modifier = Modifier.fillMaxWidth(),
        textFiledValue = textFieldState.value,
        onValueChange = remember { TextFieldValueSetter(textFieldState) },
        onFocusChanged = ClearFocusAction10(lFocusManager),
        pinCodeValue = pinCodeState.value
    )

}
