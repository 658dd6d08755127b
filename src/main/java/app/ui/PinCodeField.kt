/*
 * Builds a single-line PIN code input in Compose. PinCodeContent and PinCodePreview each keep the
 * typed TextFieldValue and an AuthBizCompanyPinCodeValue status in remembered state, and pass both
 * to PinCodeTextField, which draws a BasicTextField. Edits come back up through onValueChange,
 * which writes the new value into the caller's state. PinCodeTextField shows a clear-text icon
 * only while the field is focused and holds text, and it requests focus when the status is
 * TOOLTIP. The two tooltip composables draw an up-arrow image, aligned to the end, above a rounded
 * surface in the highlight colour.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.milevo.payapp.menu.coupon.bizcompany.auth.compose.AuthBizCompanyPinCodeValue

@Composable
fun PinCodeContent(
) {
    // Kept in remember so the text and cursor selection survive recomposition; it starts empty.
    var pinCodeInput by remember {
        mutableStateOf(
            TextFieldValue("")
        )
    }

    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Starts at IDLE. Every edit and the reset button set it back to IDLE, and nothing in this
    // function sets any other status.
    var pinCodeValue by remember { mutableStateOf(AuthBizCompanyPinCodeValue.IDLE) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // One click clears the text and the status together, so the status never lingers against
        // text that is gone.
        Button(
            onClick = {
                pinCodeInput = TextFieldValue("")
                pinCodeValue = AuthBizCompanyPinCodeValue.IDLE
            },
            content = ComposableLambdas2.rowContentLambda
        )

        // This is the same focusRequester remembered above, so a request made inside the field
        // acts on this instance.
        PinCodeTextField(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .defaultMinSize(minWidth = 0.dp)
                .fillMaxWidth(),
            value = pinCodeInput,
            onValueChange = {
                pinCodeInput = it
                pinCodeValue = AuthBizCompanyPinCodeValue.IDLE
            },
            onDone = { focusManager.clearFocus() },
            requester = focusRequester,
            pinCodeValue = pinCodeValue
        )
    }
}

@Composable
fun PinCodePreview() {
    var pinCodeInput by remember {
        mutableStateOf(
            TextFieldValue("")
        )
    }
    // This is a val that is never written, so the preview always shows the IDLE look. No requester
    // is passed, so the field uses its own default one.
    val pinCodeValue by remember {
        mutableStateOf(
            AuthBizCompanyPinCodeValue.IDLE
        )
    }

    val focusManager = LocalFocusManager.current

    PinCodeTextField(
        modifier = Modifier.fillMaxWidth(),
        value = pinCodeInput,
        onValueChange = { pinCodeInput = it },
        onDone = { focusManager.clearFocus() },
        pinCodeValue = pinCodeValue
    )
}

@Composable
fun PinCodeTooltip(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // End padding of 21.8dp and a width of 12.8dp, aligned to End, place the arrow near the
        // right edge above the surface. FillBounds stretches the drawable to that box.
        Image(
            painter = painterResource(R.drawable.toast_arrow_up),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 21.8.dp)
                .width(12.8.dp)
                .align(Alignment.End),
            contentScale = ContentScale.FillBounds
        )

        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(8.dp),
            color = PaletteColors.highlightColor,
            content = ComposableLambdas2.contentLambda
        )
    }
}

/**
 * This composable matches PinCodeTooltip line for line: the same arrow image, sizes, shape, colour
 * and content lambda.
 */
@Composable
fun PinCodeTooltipAlt(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Image(
            painter = painterResource(R.drawable.toast_arrow_up),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 21.8.dp)
                .width(12.8.dp)
                .align(Alignment.End),
            contentScale = ContentScale.FillBounds
        )

        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(8.dp),
            color = PaletteColors.highlightColor,
            content = ComposableLambdas2.contentLambda
        )
    }
}

@Composable
fun PinCodeTextField(
    modifier: Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean = true,
    onDone: KeyboardActionScope.() -> Unit,
    requester: FocusRequester = remember { FocusRequester() },
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    pinCodeValue: AuthBizCompanyPinCodeValue = AuthBizCompanyPinCodeValue.IDLE
) {
    val focusRequester = requester
    val interactionSource = source
    // This shadows the parameter. The focusRequester must be attached here, before the modifier
    // reaches BasicTextField, or requestFocus below would have no field to act on.
    val modifier = modifier.focusRequester(focusRequester)

    // This reads the same interaction source that BasicTextField gets, so it tracks this field's
    // own focus.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // For example, text "AB" while focused yields an icon. Empty text, or any text while
    // unfocused, yields null.
    val clearTextIcon: (@Composable () -> Unit)? = if (value.text.isNotEmpty() && isFocused) {
        TextFieldRenderLambda(onValueChange, value)
    } else {
        null
    }

    if (pinCodeValue == AuthBizCompanyPinCodeValue.TOOLTIP) {
        // This runs during composition, so it is called again on every recomposition for as long
        // as the status stays TOOLTIP.
        focusRequester.requestFocus()
    }

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = TextStyles.inputText.copy(
            color = PaletteColors.highlightColor
        ),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = onDone),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(PaletteColors.highlightColor),
        decorationBox = AuthPinCodeContent(pinCodeValue, clearTextIcon, value, isFocused)
    )
}
