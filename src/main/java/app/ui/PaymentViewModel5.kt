/*
 * View model that exposes message-list results as LiveData, with a lazily created repository;
 * refresh() starts a fetch that is given this view model.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PaymentViewModel5 : BaseViewModel2() {

    val repository = lazy(ObjectFactoryLambda8)

    var resultData: MutableLiveData<MessageListResponse> = MutableLiveData()

    fun refresh() {
        // viewModelScope cancels the fetch when the view model is cleared.
        viewModelScope.launch { ApiFetchCoroutine2(this@PaymentViewModel5).fetch() }
    }
}
