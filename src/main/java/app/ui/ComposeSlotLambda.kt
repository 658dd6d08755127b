/*
 * Holds two composable slots and forwards both to Layout when invoked during composition.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

class ComposeSlotLambda(
    private val content: @Composable () -> Unit,
    private val boxContent: @Composable BoxScope.() -> Unit
) {
    @Composable
    operator fun invoke() = Layout(content, boxContent)
}
