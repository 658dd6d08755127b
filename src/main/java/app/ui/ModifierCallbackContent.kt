/*
 * Renders a BottomAction with the stored modifier and uses the stored callback as its onNext
 * handler.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ModifierCallbackContent(
    val modifier: Modifier,
    val onAction: () -> Unit,
    val flags: Int,
) {
    @Composable
    fun renderContent() {
        BottomAction(
            modifier = modifier,
            onNext = onAction,
        )
    }
}
