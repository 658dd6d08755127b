/*
 * Lays out a full-size Box in which a background tap runs a handler built from the focus manager
 * and state, a scrollable list fills the Box, and a submit button sits at its bottom edge. The
 * caller owns the input text, PIN value and error text, and decides whether the button is enabled.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.milevo.payapp.menu.coupon.bizcompany.auth.compose.AuthBizCompanyPinCodeValue

@Composable
fun AuthBizCompanyPinCodeScreen(
    interactionSource: MutableInteractionSource,
    state: PinCodeState,
    pinCodeInput: MutableState<TextFieldValue>,
    pinCodeValue: MutableState<AuthBizCompanyPinCodeValue>,
    onComplete: () -> Unit,
    focusManager: FocusManager,
    errorText: MutableState<String>,
    isButtonEnabled: Boolean
) {
    // Passing indication = null means a background tap shows no visual press feedback.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = backgroundClickHandler(focusManager, state)
            )
    ) {
        // The bottom padding lets the list's last items scroll above the button, which is drawn
        // later and so on top.
        LazyColumn(
            modifier = Modifier.matchParentSize(),
            contentPadding = PaddingValues(
                top = 33.dp,
                bottom = 144.dp
            ),
            content = pinCodeListContent(state, pinCodeInput, pinCodeValue, onComplete, focusManager, errorText)
        )

        // Pressing runs the handler built from state alone.
        LabeledButton(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            Color.Transparent,
            false,
            stringResource(R.string.auth_biz_company_submit_button),
            isButtonEnabled,
            submitClickHandler(state)
        )
    }
}
