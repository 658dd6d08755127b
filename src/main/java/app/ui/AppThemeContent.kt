/*
 * Renders the shared secondaryComposable lambda inside MaterialTheme with its default arguments,
 * so the content picks up Material 3 theme values.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

class AppThemeContent(changedFlags: Int) {
    private final val changedFlags: Int = changedFlags

    @Composable
    fun Content() {
        MaterialTheme(
            content = ComposableLambdas6.secondaryComposable
        )
    }
}
