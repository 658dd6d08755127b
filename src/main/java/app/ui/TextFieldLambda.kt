/*
 * Keeps a modifier, a label, a string callback and a keyboard-action callback. Each time it is
 * invoked as composable content, it passes them to Content in that order.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TextFieldLambda(
    private val captureSelection: Modifier,
    private val label: String,
    private val confirmSoon: (String) -> Unit,
    private val requestReason: (KeyboardActionScope) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Content(captureSelection, label, confirmSoon, requestReason)
    }

}
