/*
 * Wraps composableContent inside AppTheme so the content draws with the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenWrapper() {

    AppTheme(
        innerContent = composableContent
    )
}
