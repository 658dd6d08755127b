/*
 * Creates a new ResultViewModel2 on each composition and renders FullSizeComposable with it under
 * AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableWrapper2(private val flags: Int) {

    @Composable
    fun composeContainer() {
        val viewModel = ResultViewModel2()
        AppTheme {
            FullSizeComposable(viewModel = viewModel)
        }
    }
}
