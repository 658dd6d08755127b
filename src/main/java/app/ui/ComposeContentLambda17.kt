/*
 * Passes the modifier straight to DeleteKey, wiring onConfirm to its movedMoney callback and
 * onCancel to onDismiss.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls [InputField.DeleteKey] again with the captured arguments.
 */
@Composable
fun ComposeContentLambda17(
    modifier: Modifier,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    InputField.DeleteKey(
        modifier = modifier,
        movedMoney = onConfirm,
        onDismiss = onCancel,
    )
}
