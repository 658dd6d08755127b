/*
 * Holds LiveData outputs and starts each request as an object launched in viewModelScope, so the
 * work is cancelled when the view model is cleared. Every launched object receives this view
 * model, and through getState it can reach one shared API client.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AgreeTermsViewModel : BaseViewModel() {
    /**
     * The client is created on the first getState call, and later calls return the same instance.
     */
    private val lazyState = lazy { TermsApiClient() }
    var reports: MutableLiveData<ItemListResponse> = MutableLiveData()
    val items = MutableLiveData<MenuItemData>()
    val detail = MutableLiveData<NavigationEvent3>()
    val message: MutableLiveData<String> = MutableLiveData()
    companion object {
        @JvmStatic
        fun getState(viewModel: AgreeTermsViewModel): TermsApiClient = viewModel.lazyState.value
    }
    fun refresh() {
        viewModelScope.launch { LoadCardStateTask(this@AgreeTermsViewModel) }
    }
    fun submitRequest(v: String, r: String) {
        viewModelScope.launch { ReserveSubmitJob(this@AgreeTermsViewModel, v, r) }
    }
    fun submitEdit(r: String, a: String, v: String) {
        // The arguments go in the order v, r, a, which is not the order of this method's
        // parameters.
        viewModelScope.launch { LoanListLoader(this@AgreeTermsViewModel, v, r, a) }
    }
    fun submitReserve(a: String, c: String, d: String, r: String) {
        // The arguments go in the order d, r, a, c.
        viewModelScope.launch { AgreeTermsCoroutine2(this@AgreeTermsViewModel, d, r, a, c) }
    }
}
