/*
 * Composable wrapper that forwards its captured modifier, view model and confirm and dismiss
 * callbacks unchanged to PaymentRequestScreen.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenContentLambda17 constructor(
    private val modifier: Modifier,
    private val state: PaymentRequestViewModel,
    private val onConfirm: Function0<Unit>,
    private val onDismiss: Function0<Unit>
) {
    @Composable
    operator fun invoke() {
        PaymentRequestScreen(
            modifier,
            state,
            onConfirm,
            onDismiss
        )
    }
}
