/*
 * Captures the wallet UI state, view model, card list and selection callback in a composable
 * lambda that renders WalletSheetContentRaw with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainUiState

/**
 * The callback receives the selected card and error type as strings, plus the ButtonItem that was
 * acted on.
 */
internal fun walletListContent(
    state: MyWalletMainUiState,
    viewModel: PaymentOption2,
    cards: List<ButtonItem>,
    onCardSelected: (
        selectedCard: String,
        errorType: String,
        actionString: ButtonItem
    ) -> Unit
): @Composable () -> Unit = {
    WalletSheetContentRaw(
        state,
        viewModel,
        cards,
        onCardSelected
    )
}
