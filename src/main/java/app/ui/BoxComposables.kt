/*
 * Wraps Compose's Box with a fixed top-start alignment, and builds on it an empty box that can run
 * an optional callback, shown at 20 dp by the last composable.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BoxWithContent(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

@Composable
fun EmptyBox(modifier: Modifier = Modifier, function: (() -> Unit)? = null) {
    // The callback is invoked while the box content composes, so it runs on every recomposition
    // rather than on user input.
    BoxWithContent(modifier = modifier) {
        if (function != null) {
            function()
        }
    }
}

@Composable
fun EmptyBoxPreview() {
    EmptyBox(modifier = Modifier.size(20.dp))
}
