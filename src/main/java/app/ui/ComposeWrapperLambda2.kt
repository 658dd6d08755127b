/*
 * Stores the arguments for a WalletPaymentCard call. When dispatchContent is composed, it passes
 * them to the card unchanged and in the same order.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeWrapperLambda2(
    private val modifier: Modifier?,
    private val label: String?,
    private val hint: String,
    private val checked: Boolean,
    private val content: @Composable () -> Unit
) {
    @Composable
    fun dispatchContent() {
        WalletUiComponents.WalletPaymentCard(
            modifier,
            label,
            hint,
            checked,
            content
        )
    }
}
