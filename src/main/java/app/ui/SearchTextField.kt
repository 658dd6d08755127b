/*
 * Provides single-line text inputs built on BasicTextField. SearchTextField and
 * ValidatedSearchTextField each keep the entered text in remembered state, draw it inside a
 * padded, filled Box, and clear focus when the keyboard's Done action fires. ValidatedTextField
 * decides whether to show a clear glyph and passes it down as trailing content. StyledTextField
 * does the drawing: it applies the style, colours and cursor, then uses a decoration box to layer
 * the placeholder, the editable text and any trailing content. The validated field and the styled
 * field share one interaction source, so both read the same focus state.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Keeps its own text, so callers get a working field with no parameters, but they cannot read what
 * was typed.
 */
@Composable
fun SearchTextField(
){
    val focusManager = LocalFocusManager.current
    // remember keeps the text across recompositions, and onValueChange writes each edit back, so
    // the field always shows this state.
    var text by remember { mutableStateOf("") }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
            .background(FireUI.paletteColor25)
        , contentAlignment = Alignment.Center
    ) {
        StyledTextField(
            modifier = Modifier
                .fillMaxWidth(),
            value = text,
            onValueChange = { text = it },
            placeholder = "",
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
        )
    }
}
/**
 * Same layout and Done handling as SearchTextField, but built on ValidatedTextField, so a clear
 * glyph can appear while typing.
 */
@Composable
fun ValidatedSearchTextField(
){
    val focusManager = LocalFocusManager.current
    var text by remember { mutableStateOf("") }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
            .background(FireUI.paletteColor25)
        , contentAlignment = Alignment.Center
    ) {
        ValidatedTextField(
            modifier = Modifier
                .fillMaxWidth(),
            value = text,
            onValueChange = { text = it },
            placeholder = "",
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
        )
    }
}
@Composable
fun ValidatedTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle = FireTextStyles.body,
    color: Color = FireUI.textColor,
    placeholder:String = "",
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onClick:(()->Unit)? = null,
    isError: Boolean = true,
    focused: Boolean? = null
) {
    // This interactionSource is also passed to StyledTextField, so the focus seen here and the
    // focus there come from the same events.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // An explicit focused flag wins; otherwise the trailing content shows for non-empty focused input
    val showTrailing = focused ?: (value.isNotEmpty() && isFocused)
    StyledTextField(
        modifier = modifier,
        enabled = enabled,
        value = value,
        onValueChange = onValueChange,
        textStyle = textStyle,
        textColor = color,
        placeholder = placeholder,
        content = if (showTrailing) {
            {
                // The glyph is recreated only while showTrailing is true. For example, with
                // focused null, a focused field holding "ab" shows it, while an empty field hides
                // it. Passing focused = false hides it even after typing.
                BasicText(
                    text = "\u2715",
                    modifier = Modifier.clickable {
                        // The empty value is sent before onClick runs. Once the caller stores it,
                        // value.isEmpty() makes showTrailing false when focused is null, so the
                        // glyph goes away on the next recomposition.
                        onValueChange("")
                        onClick?.invoke()
                    }
                )
            }
        } else null,
        interactionSource = interactionSource,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        isError = isError
    )
}
/**
 * Callers supply value and onValueChange, so the caller owns the text state and this function only
 * renders it and reports edits.
 */
@Composable
fun StyledTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle = FireTextStyles.body,
    textColor: Color = FireUI.textColor,
    placeholder: String = "",
    content: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = true
) {
    val isFocused by interactionSource.collectIsFocusedAsState()
    // When the field is disabled, the text colour is swapped for FireUI.disabledTextColor, and the
    // passed textColor is ignored.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle.copy(color = if (enabled) textColor else FireUI.disabledTextColor),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(FireUI.cursorColor),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The placeholder needs all three conditions. With the default isError = true, an
                // empty, unfocused field shows it, and it disappears as soon as the field gains
                // focus. If isError is false, it never appears.
                if (isError && value.isEmpty() && !isFocused) {
                    BasicText(text = placeholder, style = textStyle)
                }
                // Drawn after the placeholder, so the editable text sits above it in the Box
                // stacking order.
                innerTextField()
                if (content != null) {
                    // Trailing content is drawn last, aligned to the end edge, so it sits above
                    // the text rather than shifting it.
                    Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                        content()
                    }
                }
            }
        }
    )
}
