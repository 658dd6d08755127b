/*
 * Composable wrapper that draws CompanyTermsView's aligned terms column with the modifier given at
 * construction.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeContentLambda32(private val modifier: Modifier) {
    @Composable
    fun composeContent() {
        CompanyTermsView.termsColumnAligned(modifier)
    }
}
