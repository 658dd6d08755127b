/*
 * Composable invoke that ignores inlineValue and calls AppTheme with ThemeWrapper.darkColors as
 * content.
 */
package app.ui

import androidx.compose.runtime.Composable

class RestartableContentLambda2 {
    @Composable
    operator fun invoke(
        inlineValue: Int,
    ) {
        AppTheme(content = ThemeWrapper.darkColors)
    }
}
