/*
 * Holds the arguments for the wallet section and passes them unchanged to WalletSection when
 * renderContent runs. The class adds no state or logic of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainUiState

/**
 * onItemSelected receives two strings and the chosen ButtonItem; WalletSection decides what the
 * strings hold.
 */
internal class MyWalletScreenContent(
    private val modifier: Modifier,
    private val uiState: MyWalletMainUiState,
    private val enabled: Boolean,
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val showDivider: Boolean,
    private val hint: String,
    private val label: String,
    private val footer: String,
    private val items: List<ButtonItem>,
    private val onItemSelected: (String, String, ButtonItem) -> Unit
) {
    /**
     * It can only be called from inside a composition, and each recomposition passes the values
     * fixed at construction.
     */
    @Composable
    fun renderContent() {
        WalletSection(
            modifier = modifier,
            uiState = uiState,
            enabled = enabled,
            title = title,
            subtitle = subtitle,
            description = description,
            showDivider = showDivider,
            hint = hint,
            label = label,
            footer = footer,
            items = items,
            onItemSelected = onItemSelected
        )
    }
}
