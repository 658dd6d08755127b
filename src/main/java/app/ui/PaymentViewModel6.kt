/*
 * Extends the reserve view model with a store and runs item updates asynchronously.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PaymentViewModel6(
    val store: PaymentRequestHandler4,
    handler: app.ui.SendMoneyHandler2
) : SendmoneyReserveViewModel(handler) {

    override fun updateItem(tokenInfo: TokenInfo2, value: String) {
        // Runs ResultCheckLambda in viewModelScope, so the work is cancelled when the view model
        // is cleared.
        viewModelScope.launch { ResultCheckLambda(this@PaymentViewModel6, tokenInfo, value).invokeSuspend() }
    }
}
