/*
 * When invoked in composition, renders AppTheme around the shared ComposeSingletons content.
 */
package app.ui

import androidx.compose.runtime.Composable

class TracedContentLambda {
    @Composable
    operator fun invoke() {
        AppTheme(content = ComposeSingletons.content)
    }
}
