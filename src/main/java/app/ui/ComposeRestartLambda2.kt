/*
 * Renders the app theme with a shared, precomputed composable lambda as content.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun ThemedContent() {
    AppTheme(content = ComposableLambdas3.composableLambda4)
}
