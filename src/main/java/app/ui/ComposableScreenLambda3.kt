/*
 * Composable function object that renders composableContent inside AppTheme when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableScreenLambda3 {

    @Composable
    operator fun invoke() {
        AppTheme {
            composableContent()
        }
    }
}
