/*
 * Holds fixed display values and draws them as a wallet status badge when composed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FamilyItemScreen(
    private val modifier: Modifier,
    private val memberName: String,
    private val memberMessage: String,
    private val isActive: Boolean
) {

    @Composable
    fun renderContent() {
        // Passes the constructor values in the same order they were received.
        WalletUiComponents.WalletStatusBadge(
            modifier,
            memberName,
            memberMessage,
            isActive
        )
    }
}
