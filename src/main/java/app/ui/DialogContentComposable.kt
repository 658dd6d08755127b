package app.ui

import androidx.compose.runtime.Composable

/**
 * Holds the arguments of the dialog content composable and renders it.
 */
class DialogContentComposable(
    private val title: String,
    private val message: String,
    private val hint: String,
    private val actionLabel: String,
    private val onSubmit: (String, String) -> Unit,
) {
    @Composable
    fun renderContent() {
        ChipItemSelected(
            title,
            message,
            hint,
            actionLabel,
            onSubmit,
        )
    }
}
