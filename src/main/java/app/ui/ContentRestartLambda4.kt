/*
 * Renders AppTheme with the UI language read from BridgeTitleHolder at composition time.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentRestartLambda4(
    private val changed: Int,
) {
    @Composable
    fun content() {
        AppTheme(
            uiLanguage = BridgeTitleHolder.uiLanguage,
        )
    }
}
