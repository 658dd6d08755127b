/*
 * Builds a Compose input area in which the entered text and a pin state both live in remembered
 * state. The text field reports each edit, and the state is set from the text length, moving from
 * IDLE through INPUT to COMPLETE. A reset button clears both values together, and the field's done
 * action drops focus.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.milevo.payapp.menu.coupon.bizcompany.auth.compose.AuthBizCompanyPinCodeValue

/**
 * 암호 입력 영역
 */
@Composable
private fun PinCodeScreenContent() {
    val textFieldValue = remember {
        mutableStateOf(TextFieldValue(""))
    }
    val focusManager = LocalFocusManager.current
    // Remembered so that the same requester is passed to the field across recompositions.
    val pinCodeFocusRequester = remember { FocusRequester() }
    val pinCodeStateValue =
        remember { mutableStateOf(AuthBizCompanyPinCodeValue.IDLE) }
    Column {
        // Resets the text and the state together, so that the state stays in step with the emptied
        // text.
        Button(
            onClick = {
                textFieldValue.value = TextFieldValue("")
                pinCodeStateValue.value = AuthBizCompanyPinCodeValue.IDLE
            }
        ) {
            Text(text = "초기화")
        }
        PinCodeTextField(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .defaultMinSize(minWidth = 0.dp)
                .fillMaxWidth(),
            value = textFieldValue.value,
            onValueChanged = {
                textFieldValue.value = it
                when (it.text.length) {
                    // The state follows the length: for example, 3 characters gives INPUT and 6
                    // gives COMPLETE. A length over 6 matches no branch and leaves the state
                    // unchanged.
                    0 -> pinCodeStateValue.value = AuthBizCompanyPinCodeValue.IDLE
                    1, 2, 3, 4, 5 -> pinCodeStateValue.value =
                        AuthBizCompanyPinCodeValue.INPUT
                    6 -> pinCodeStateValue.value = AuthBizCompanyPinCodeValue.COMPLETE
                }
            },
            onDone = {
                focusManager.clearFocus()
            },
            focusRequester = pinCodeFocusRequester,
            authBizCompanyPinCodeValue = pinCodeStateValue.value
        )
    }
}
