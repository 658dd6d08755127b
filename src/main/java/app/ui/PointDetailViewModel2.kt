/*
 * Holds LiveData for a result and a state and starts request work on viewModelScope, so every
 * launched job is cancelled when the ViewModel is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PointDetailViewModel2 : BaseViewModel2() {

    val resultLiveData: MutableLiveData<AutoChargeArgs> = MutableLiveData()
    val stateLiveData: MutableLiveData<AutoChargeInfo3> = MutableLiveData()

    /**
     * Built by PointSwapExportFactory on first access and reused afterwards.
     */
    val store: EncodedText by lazy { PointSwapExportFactory.instance() }

    fun submitRequest(request: EasyPaymentRequest) {
        viewModelScope.launch(block = FetchPaymentCoroutine(this, request, null))
    }

    fun retryRequest(request: EasyPaymentRequest) {
        viewModelScope.launch { InquiryLoader2(this@PointDetailViewModel2, request).load() }
    }

    fun refreshData() {
        viewModelScope.launch(block = RefreshPaymentCoroutine(this, null))
    }
}
