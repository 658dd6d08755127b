/*
 * Renders the app theme around the shared first composable from ThemeContentSingletons.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeRestartLambda3 {

    @Composable
    operator fun invoke() {
        ThemeWrapper.AppTheme(content = ThemeContentSingletons.composableFirst)
    }
}
