/*
 * Compose wrapper that hands its three text states and both callbacks straight to
 * OtpScreens.showOtpInput, in the same order.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun EditableTextContent(
    textState: MutableState<String>,
    secondTextState: MutableState<String>,
    thirdTextState: MutableState<String>,
    onConfirm: () -> Unit,
    onValueChange: (String, String) -> Unit
) {
    // Arguments are positional, so their order must match what showOtpInput expects.
    OtpScreens.showOtpInput(
        textState,
        secondTextState,
        thirdTextState,
        onConfirm,
        onValueChange)
}
