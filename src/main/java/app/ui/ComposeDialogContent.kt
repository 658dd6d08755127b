/*
 * Composable wrapper that passes every argument unchanged to ConfirmDialog as named arguments, so
 * parameter order here need not match ConfirmDialog's.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Internal, so it is callable only within this module.
 */
@Composable
internal fun ComposeDialogContent(
    title: String,
    modifier: Modifier,
    message: String,
    isClicking: Boolean,
    buttonText: String,
    onDismiss: () -> Unit,
    onPressButton: () -> Unit
) {
    ConfirmDialog(
        modifier = modifier,
        title = title,
        message = message,
        isClicking = isClicking,
        buttonText = buttonText,
        onPressButton = onPressButton,
        onDismiss = onDismiss,
    )
}
