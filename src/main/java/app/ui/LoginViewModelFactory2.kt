/*
 * Builds the view model that matches the subtype of the login request given at construction. Each
 * branch wires its own request service, and each gets a fresh SendMoneyHandler2 over a new
 * AuthRequests. The factory extends the saved-state factory, but the key, requested class and
 * SavedStateHandle are not used.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixdatro.payco.login.model.AppSchemeLoginRequest
import com.ixdatro.payco.login.model.LoginRequest
import com.ixdatro.payco.login.model.PaycoLoginRequest
import com.ixdatro.payco.login.model.TermsLoginRequest
import com.ixdatro.payco.login.model.ThirdPartyLoginRequest

class LoginViewModelFactory2(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val loginRequest: LoginRequest
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Because this when is used as an expression, it compiles only if these branches cover
        // every LoginRequest subtype.
        val viewModel = when (loginRequest) {
            is PaycoLoginRequest, is TermsLoginRequest -> {
                PaymentViewModel6(
                    paymentRequestHandler = PaymentRequestHandler4(PaycoRequestService()),
                    unifyAuthHandler = SendMoneyHandler2(AuthRequests())
                )
            }
            is ThirdPartyLoginRequest -> {
                ThirdPartyLoginViewModel(
                    request = loginRequest,
                    repository = ThirdPartyLoginRepository(ThirdPartyLoginSender()),
                    unifyAuthHandler = SendMoneyHandler2(AuthRequests())
                )
            }
            is AppSchemeLoginRequest -> {
                AppSchemeLoginViewModel(
                    request = loginRequest,
                    sendAppSchemeLoginRequester = LoginUseCase(AppSchemeLoginRequester()),
                    unifyAuthHandler = SendMoneyHandler2(AuthRequests())
                )
            }
        }
        // This is an unchecked cast because of erasure: if the caller asks for a different class,
        // the ClassCastException surfaces where the caller uses the result.
        return viewModel as T
    }
}
