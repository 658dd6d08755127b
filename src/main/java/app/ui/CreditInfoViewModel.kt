/*
 * Exposes credit info, card state, type, loading, refresh, selection and error values to observers
 * through LiveData. Each public action launches a coroutine in viewModelScope, so the work is
 * cancelled when the view model is cleared. Each method only starts a helper that receives this
 * view model, and any LiveData updates happen inside that helper. The API service is not built
 * until getRepository first reads it.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.HashMap

class CreditInfoViewModel : BaseViewModel2() {
    val infoLiveData: MutableLiveData<CardAuthState> = MutableLiveData()
    val stateLiveData: MutableLiveData<CardInfo2> = MutableLiveData()
    val typeLiveData: MutableLiveData<CardAuthState.TYPE> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val selectionMapLiveData: MutableLiveData<HashMap<String, Boolean>> = MutableLiveData()
    val errorLiveData: MutableLiveData<ApiResponse2<Any>> = MutableLiveData()
    val visibleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val refreshingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The lazy wrapper builds the service on the first read of value, and later reads reuse that
     * same instance.
     */
    private val apiService: Lazy<ApiService> = lazy(ListItemFactory.instance)

    fun loadCreditInfo() {
        viewModelScope.launch { PointCardLoader(this@CreditInfoViewModel) }
    }

    fun setLoading(isLoading: Boolean) {
        viewModelScope.launch { FetchTicketDetailLambda(this@CreditInfoViewModel, isLoading) }
    }

    fun setRefreshing(isRefreshing: Boolean) {
        viewModelScope.launch { SubmitRequestCoroutine4(this@CreditInfoViewModel, isRefreshing) }
    }

    fun refreshData() {
        viewModelScope.launch { CouponFetchCoroutine(this@CreditInfoViewModel) }
    }

    fun setSelectable(isSelectable: Boolean) {
        viewModelScope.launch { SelectableUpdateCoroutine(this@CreditInfoViewModel, isSelectable) }
    }

    fun clearState() {
        viewModelScope.launch { LoadCardStateCoroutine(this@CreditInfoViewModel) }
    }

    companion object {
        fun getRepository(viewModel: CreditInfoViewModel) = viewModel.apiService.value
        const val VISIBLE_LIMIT = 8
    }
}
