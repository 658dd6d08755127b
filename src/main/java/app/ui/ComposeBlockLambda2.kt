/*
 * Shows the terms content from TermsComposables.contentLambda inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ComposeBlockLambda2  {
    @Composable
    operator fun invoke() {
    AppTheme(content = TermsComposables.contentLambda)
    }
}
