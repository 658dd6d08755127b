/*
 * A composable that renders PreviewWalletMainScreen with the given modifier, passing the view
 * model through unchanged as its viewModel.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun WalletMainUpdater(
    modifier: Modifier,
    content: WalletMainViewModel
) {
    PreviewWalletMainScreen(
        modifier = modifier,
        viewModel = content,
    )
}
