/*
 * A view model that reacts to updateItem by launching a coroutine that runs handleThirdPartyLogin
 * with the chosen currency.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.ixdatro.payco.login.model.ThirdPartyLoginRequest
import kotlinx.coroutines.launch

class ThirdPartyLoginViewModel(
    private val request: ThirdPartyLoginRequest,
    private val repository: ThirdPartyLoginRepository,
    handler: SendMoneyHandler
) : SendmoneyReserveViewModel(handler) {

    override fun updateItem(currency: TokenInfo, amount: String) {
        // Running in viewModelScope cancels this work when the view model is cleared.
        viewModelScope.launch {
            handleThirdPartyLogin(currency)
        }
    }
}
