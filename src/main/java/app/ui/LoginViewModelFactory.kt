/*
 * Builds the view model for a login screen from the runtime subtype of the request given at
 * construction. The key, model class and saved-state handle are not used. Each branch creates
 * fresh service and handler objects, so no two created view models share them.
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

class LoginViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val request: LoginRequest
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The chosen type depends only on the request, not on modelClass. The cast to T is
        // unchecked, so a mismatch shows up as a ClassCastException where the result is used.
        return when (request) {
            is PaycoLoginRequest -> {
                // Payco and terms requests get the same TipViewModel setup.
                TipViewModel(
                    paymentRequestRepository = PaymentRequestRepository(
                        paycoRequestService = PaycoRequestService()
                    )
                )
            }

            is TermsLoginRequest -> {
                TipViewModel(
                    paymentRequestRepository = PaymentRequestRepository(
                        paycoRequestService = PaycoRequestService()
                    )
                )
            }

            is ThirdPartyLoginRequest -> {
                // Third-party and app-scheme requests also pass the request itself to their view
                // model, together with a handler built for that flow.
                ThirdPartyLoginViewModel(
                    loginRequest = request,
                    paycoLoginHandler =
                    PaycoLoginHandler(
                        paycoRequestService = PaycoRequestService(),
                        thirdPartyLoginSender = ThirdPartyLoginSender()
                    )
                )
            }

            is AppSchemeLoginRequest -> {
                LoginViewModel(
                    loginRequest = request,
                    appSchemeLoginHandler =
                    AppSchemeLoginHandler(
                        paycoRequestService = PaycoRequestService(),
                        appSchemeLoginRequester = AppSchemeLoginRequester()
                    )
                )
            }
        } as T
    }
}
