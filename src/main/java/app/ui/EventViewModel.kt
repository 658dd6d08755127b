/*
 * Exposes charge info as read-only LiveData; requestData launches PayPalChargeLambda in
 * viewModelScope with this view model, the order id and the charge code, so the work is cancelled
 * when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EventViewModel : BaseViewModel2() {
    private val lazyHolder by lazy(ModelFactory)

    private val mutableData = MutableLiveData<ChargeInfo>()
    val liveData: LiveData<ChargeInfo> = mutableData


    fun requestData(orderId: Long, chargeCode: String) {
        viewModelScope.launch(block = PayPalChargeLambda(this, orderId, chargeCode, null))
    }
}
