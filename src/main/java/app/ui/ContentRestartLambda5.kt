/*
 * Renders ComposeAssets.content8 inside MyApplicationTheme as a composable.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun ContentRestartLambda5() {
    MyApplicationTheme(content = ComposeAssets.content8)
}
