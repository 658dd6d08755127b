/*
 * Wraps an InfoCard call in a composable function object that holds the modifier, the item state
 * and both callbacks until it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableModifierLambda2(
    private val modifier: Modifier,
    private val state: ComposeItem,
    private val onStateChange: (ComposeItem) -> Unit,
    private val onAction: (ComposeItem) -> Unit,
) {

    @Composable
    operator fun invoke() {
        InfoCard(modifier, state, onStateChange, onAction)
    }
}
