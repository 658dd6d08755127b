/*
 * Starts each request as a coroutine in viewModelScope, which the view model's lifecycle ends;
 * each block object receives this view model and the caller's arguments, so it can reach the
 * public live data fields, which nothing here writes.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** ViewModel that launches its requests and exposes their results as live data. */
class CheckoutViewModel : BaseViewModel2() {

    /**
     * EmptyStateFactory5 runs on the first read of value; that instance is kept and reused, and
     * getState reads it the same way.
     */
    val stateLazy: Lazy<GAuthService> = lazy(EmptyStateFactory5)

    val bankListLive = MutableLiveData<ResultResponse27>()

    val cardListLive = MutableLiveData<TokenResponse2>()

    val termsLive = MutableLiveData<AuthErrorEvent2>()

    val paymentLive = MutableLiveData<CycleSpec>()

    val errorLive = MutableLiveData<AuthErrorEvent2>()

    var inputText: String = ""

    fun submitSignUp(firstValue: String, secondValue: String, thirdValue: String, fourthValue: String, fifthValue: String?, sixthValue: String) {
        // Argument order differs from the parameters: fourthValue goes last, after sixthValue.
        viewModelScope.launch(block = AuthCancelCoroutine(this, firstValue, secondValue, thirdValue, fifthValue, sixthValue, fourthValue))
    }

    fun submitCredentials(firstValue: String?, secondValue: String?) {
        viewModelScope.launch(block = IssueTokenLambda(this, firstValue, secondValue))
    }

    fun requestCode(value: String) {
        viewModelScope.launch(block = LoginCoroutine(this, value))
    }

    companion object {

        /** Returns the lazily created [GAuthService] of the given view model. */
        @JvmStatic
        fun getState(viewModel: CheckoutViewModel): GAuthService = viewModel.stateLazy.value
    }
}
