/*
 * Suspends while a short snackbar shows the current error message, then updates the dialog
 * visibility state.
 */
package app.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState

suspend fun SnackbarEffect(
    snackbarHostState: SnackbarHostState,
    errorMessage: MutableState<String>,
    visible: MutableState<Boolean>
)
{
    val result = snackbarHostState.showSnackbar(errorMessage.value, duration = SnackbarDuration.Short)

    when (result)
    {
        // Both results are handled alike, so visible becomes false whether the snackbar was
        // dismissed or acted on.
        SnackbarResult.Dismissed, SnackbarResult.ActionPerformed ->
        {
            setDialogVisible(visible, false)
        }
    }
}
