/*
 * Starts a money send request on viewModelScope and exposes loading, items and detail LiveData;
 * the service is created lazily.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StoreViewModel : BaseViewModel() {

    private val svc by lazy(ObjectFactoryLambda6)
    
    val isLoading = MutableLiveData<Boolean>()
    val itemsLiveData = MutableLiveData<ErrorAlert>()
    val detailLiveData = MutableLiveData<ErrorResponse2>()
    
    fun launchRequest(
        amount: Long,
        description: String,
        purpose: String,
        pointSwapInfo: PointSwapInfo
    ) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            SendMoneyRequestCoroutine(amount, description, purpose, pointSwapInfo)
        }
    }
}
