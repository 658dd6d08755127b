/*
 * Composable wrapper that holds a modifier, an enabled flag, a view model and a click handler, and
 * renders RegisterPaymentScreen with them each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TicketScreenContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val content: ReserveViewModel2,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        RegisterPaymentComposables.RegisterPaymentScreen(modifier, enabled, content, onClick)
    }
}
