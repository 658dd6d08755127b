/*
 * Passes both dialog visibility states and both result callbacks unchanged, in the same order, to
 * show, adding no logic.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun ConfirmDialogComposable(
    showConfirmDialog : MutableState<Boolean>,
    showErrorDialog: MutableState<Boolean>,
    onConfirmDialogResult: () -> Unit,
    onErrorDialogResult: () -> Unit
) {
    show(showConfirmDialog, showErrorDialog, onConfirmDialogResult, onErrorDialogResult)
}
