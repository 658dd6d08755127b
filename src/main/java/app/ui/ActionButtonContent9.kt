/*
 * Draws a 20 dp EmptyBox, handing it a callback object built from the text-change and click
 * handlers.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ActionButtonContent9Impl(
    private val onTextChanged: (String) -> Unit,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val m = Modifier.size(20.dp)
        // Keyed on both handlers, so the object survives recomposition until one of them changes.
        val t = remember(onTextChanged, onClick) {
            TextCallbackLambda(onTextChanged, onClick)
        }
        EmptyBox(m, t)
    }
}
