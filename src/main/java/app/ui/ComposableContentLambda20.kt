/*
 * Composable that shows BannerContentComposable, driven by a new FlowViewModel, inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposableContentLambda20() {
    val viewModel = FlowViewModel()
    AppTheme {
        BannerContentComposable(viewModel)
    }
}
