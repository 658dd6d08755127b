/*
 * Creates and initializes an AccountChangeCallback, then renders ComposeContentLambda with it
 * inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun PaycoScreenContent() {
    val viewModel = AccountChangeCallback().also(AccountChangeCallback::initialize)

    AppTheme {
        ComposeContentLambda(viewModel = viewModel)
    }
}
