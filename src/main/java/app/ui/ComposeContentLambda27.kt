/*
 * Composable that renders ThemedContent with the shared singleton content lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposeContentLambda27() {
    ThemedContent(content = ComposeContentSingletons.content)
}
