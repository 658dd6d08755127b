/*
 * Composable function object that renders its stored text through TextContent.
 */
package app.ui

import androidx.compose.runtime.Composable

class TextContentLambda3(val text: String) {
    @Composable
    operator fun invoke() {
        TextContent(text)
    }
}
