/*
 * Builds the completion step of the business company PIN flow in Compose. CompleteContent reads
 * the input, error flag and error text from a PinCodeState, derives an enabled flag from them, and
 * hands everything to AuthBizCompanyPinCodeScreen on a coloured Surface. BottomAction lays out a
 * check animation, a message and a full-width button that calls onAction. The two previews render
 * BottomAction and CompleteContent with no-op callbacks.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable fun PreviewScreen() {
    // Renders BottomAction with padding and an empty action, so the layout can be checked without
    // any PIN state.
    BottomAction(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 30.dp),
            onAction = {},
    )
}

@Composable fun CompleteContent(
    modifier: Modifier,
    pinCodeState: PinCodeState,
    onAction: () -> Unit,
) {

    // remember keeps one interaction source across recompositions, so the child screen keeps
    // receiving the same instance.
    val mis = remember { MutableInteractionSource() }

    val localFocusManager = LocalFocusManager.current

    val iState = pinCodeState.completionState

    val pinCode = pinCodeState.pinCodeInput

    // The .value reads below subscribe this composable to these states. For example, text "12"
    // with errorVisible true and errorText null yields false, while the same with a non-empty
    // errorText yields true.
    val errorText = pinCodeState.errorText

    // Enabled once a PIN is entered; while the error flag is set, an error text must also be present
    val confirmEnabled = pinCode.value.text.isNotEmpty() &&
        (!pinCodeState.errorVisible.value || !errorText.value.isNullOrEmpty())

    Surface(modifier = modifier, color = PaletteColors.PaletteColor26) {

        // The derived flag is passed under the errorEnabled parameter name.
        AuthBizCompanyPinCodeScreen(
                mis = mis,
                focusManager = localFocusManager,
                pinCodeState = pinCodeState,
                errorEnabled = confirmEnabled,
                pinCode = pinCode,
                iState = iState,
                onAction = onAction,
                errorText = errorText,
        )
    }

}

@Composable fun BottomAction(modifier: Modifier, onAction: () -> Unit) {

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            LottieAnimationPlayer(
                    modifier = Modifier.size(54.dp),
                    rawRes = R.raw.confirm_check,
            )

            Text(
                    text = stringResource(R.string.auth_biz_company_complete_message),
                    modifier = Modifier.padding(top = 24.dp),
                    color = PaletteColors.ColorHighlight,
                    textAlign = TextAlign.Center,
                    style = TextStyles.DescriptionTextStyle,
            )

            // The 100dp spacer adds height to the centred column, lifting the animation and
            // message away from the bottom button.
            Spacer(modifier = Modifier.height(100.dp))

        }

        // The button is declared after the column, so it draws on top of it and stays pinned to
        // the bottom edge.
        LabeledButton(modifier = Modifier
            .fillMaxWidth()
            .align(alignment = Alignment.BottomCenter),
                text = stringResource(R.string.auth_biz_company_complete_bottom_button),
                onClick = onAction,
        )


    }

}

@Preview
@Composable fun PreviewButton() {

    CompleteContent(
            modifier = Modifier.fillMaxSize(),
            pinCodeState = PinCodeState(),
            onAction = {}
    )

}
