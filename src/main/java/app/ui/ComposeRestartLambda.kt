/*
 * Private composable that renders ComposeSlotLambda2 inside AppTheme's content block.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
private fun AppThemeWrapper() {
    AppTheme {
        ComposeSlotLambda2()
    }
}
