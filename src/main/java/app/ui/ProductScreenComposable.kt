/*
 * Renders the app theme around a prebuilt composable lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ProductScreenComposable() {
    AppTheme(content = ComposeSingletons3.composableLambda2)
}
