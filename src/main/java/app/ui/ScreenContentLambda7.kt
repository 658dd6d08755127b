/*
 * Renders the FdsComposables `lambda-6` content wrapped in AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun ScreenContentLambda7() {
    AppTheme { FdsComposables.`lambda-6`() }
}
