/*
 * Renders the family invite content over all available space, with the held view model and two
 * fixed callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FullSizeContentLambda(private val viewModel: FamilyInviteViewModel) {
    @Composable
    fun renderContent() {
        FamilyInviteContent.InviteContent(
            Modifier.fillMaxSize(),
            viewModel,
            UnitLambda17,
            UnitAction19,
        )
    }
}
