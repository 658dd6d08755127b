/*
 * Captures a modifier, view model and click callback, and composes ExpandedSheet with those same
 * values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableModifierLambda(
    private val modifier: Modifier,
    private val viewModel: BottomSheetViewModel,
    private val onClick: () -> Unit
) {
    @Composable
    fun renderContent() {
        ExpandedSheet(modifier, viewModel, onClick)
    }
}
