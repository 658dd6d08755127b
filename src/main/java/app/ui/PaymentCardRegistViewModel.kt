/*
 * Holds payment card registration state. requestRegist raises the progress flag, then launches
 * CardRegistCoroutine in the view model scope with the given params. Result, state and error
 * LiveData are exposed for observers.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.payment.method.card.PaymentCardRegistResultInfo
import kotlinx.coroutines.launch

class PaymentCardRegistViewModel : BaseViewModel() {
    val lazyProgress = lazy(NewInstanceLambda4)

    var resultData: MutableLiveData<PaymentCardRegistResultInfo> = MutableLiveData()
    var stateData: MutableLiveData<RetryCounter4> = MutableLiveData()
    var errorData: MutableLiveData<MessageHolder> = MutableLiveData()

    fun requestRegist(params: HashMap<String, String>) {
        progress.value = true
        viewModelScope.launch {
            CardRegistCoroutine(this@PaymentCardRegistViewModel, params)
        }
    }
}
