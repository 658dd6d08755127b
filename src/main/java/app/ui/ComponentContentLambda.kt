/*
 * Captures the TextButton arguments at construction, so renderBody() can later draw that button
 * with exactly these values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComponentContentLambda(
    private val modifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    fun renderBody() {
        TextButton(modifier, label, enabled, loading, onClick)
    }
}
