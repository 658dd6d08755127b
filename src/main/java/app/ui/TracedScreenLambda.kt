/*
 * When invoked in composition, renders AppTheme around ComposeLambdaHolder22's bottom content.
 */
package app.ui

import androidx.compose.runtime.Composable

class TracedScreenLambda {
    @Composable
    operator fun invoke() {
        AppTheme(content = ComposeLambdaHolder22.bottomContent)
    }
}
