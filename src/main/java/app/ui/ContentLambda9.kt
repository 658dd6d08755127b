/*
 * Composable content that shows RegisterScreen inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

object ContentLambda9 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme {
            RegisterScreen()
        }
    }
}
