/*
 * Holds the LiveData for a payment-method selection screen and starts each request in
 * viewModelScope, so pending work is cancelled when the view model is cleared. Each public call
 * passes this instance and its arguments to a separate coroutine block object.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.model.payment.method.registration.PaymentMethodSelectMethodInfo
import com.milevo.payapp.model.payment.method.registration.PaymentMethodSelectMethodItem

import kotlinx.coroutines.launch

class PaymentMethodViewModel : BaseViewModel() {

    /**
     * Created on first access, then reused for the view model's lifetime.
     */
    val repository: PaymentMethodApi by lazy {
        PaymentMethodApi()
    }

    var methodInfoLiveData = MutableLiveData<PaymentMethodSelectMethodInfo>()
    var stateLiveData = MutableLiveData<PaycoAuthResponse>()
    var methodListLiveData = MutableLiveData<PayInfo>()
    var selectedItemLiveData = MutableLiveData<PaymentMethodSelectMethodItem>()

    fun registerMethod(param1: String, param2: String, param3: String) {

        viewModelScope.launch(block = RegisterMethodCoroutine(this@PaymentMethodViewModel, param1, param2, param3))
    }

    fun loadMethodDetail(param: String) {
        viewModelScope.launch(block = LoadMethodDetailCoroutine(this@PaymentMethodViewModel, param))
    }

    fun fetchMethodInfo(param: String = "") {
        viewModelScope.launch(block = FetchMethodInfoCoroutine(this@PaymentMethodViewModel, param))
    }

    /**
     * Swaps the LiveData instance itself, so observers attached to the previous instance keep
     * watching that one.
     */
    fun setSelectedItem(param: MutableLiveData<PaymentMethodSelectMethodItem>) {
        selectedItemLiveData = param
    }
}
