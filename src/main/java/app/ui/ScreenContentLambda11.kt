package app.ui

import androidx.compose.runtime.Composable

/**
 * Composes the logo screen with the given callback.
 *
 * @param onConfirmAction Callback passed to the logo screen.
 */

@Composable
fun ScreenContentLambda11(onConfirmAction: () -> Unit) {
    logoScreen(
        onConfirmAction = onConfirmAction
    )
}
