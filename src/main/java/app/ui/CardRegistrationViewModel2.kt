/*
 * Holds the card screen's LiveData and starts each request as a coroutine object on
 * viewModelScope, so the work is cancelled when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CardRegistrationViewModel2 : BaseViewModel() {
    /**
     * Created on first access rather than at construction.
     */
    private val repository: PointApiRequests by lazy { PointApiRequests() }
    var uiState = MutableLiveData<MembershipHomeData>()
    var navigation = MutableLiveData<PairHolder>()
    var errorMessage = MutableLiveData<String>()
    var resultData = MutableLiveData<PaycoAuthResponse2>()

    fun refresh() {
        viewModelScope.launch(block = ApiFetchCoroutine(this))
    }

    fun submitRequest(request: CreditCardInfo) {
        viewModelScope.launch(block = DepositRequestCoroutine(this, request))
    }

    fun searchCard(params: String) {
        viewModelScope.launch(block = PostRequestCoroutine(this, params))
    }

    companion object {
        /**
         * Static accessor that lets the coroutine classes reach the private repository.
         */
        @JvmStatic
        fun getRepository(viewModel: CardRegistrationViewModel2) = viewModel.repository
    }
}
