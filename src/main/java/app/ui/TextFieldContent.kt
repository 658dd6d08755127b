/*
 * Holds text with its change and submit callbacks and renders them as a LogoutRow, so edits reach
 * the caller only through onTextChange.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TextFieldContent(
    private val modifier: Modifier,
    private val text: String,
    private val onTextChange: (String) -> Unit,
    private val onSubmit: (String) -> Unit,
    private val changeFlags: Int
) {
    @Composable
    fun renderTextField() {
        LogoutRowKt.LogoutRow(
            modifier = modifier,
            text = text,
            onTextChange = onTextChange,
            onSubmit = onSubmit
        )
    }
}
