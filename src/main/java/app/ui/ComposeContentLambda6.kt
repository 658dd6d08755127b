/*
 * Holds a modifier, text and two callbacks, and when composed passes them unchanged to
 * ClickableRowWithTrailing.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeContentLambda6(
    private val modifier: Modifier,
    private val text: String,
    private val onDismiss: () -> Unit,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ClickableRowWithTrailing(modifier, text, onDismiss, onClick)
    }
}
