/*
 * Holds meal ticket screen state in MutableLiveData fields and starts payment and merchant-loading
 * requests as coroutines in viewModelScope, which cancels them when the view model is cleared.
 * sendRequest and requestPayment raise the inherited progress flag before launching.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MealTicketViewModel8 : BaseViewModel2() {

    /**
     * Built by PaymentApiClientFactory only on first access.
     */
    private val service: PaymentApiClient by lazy {
        PaymentApiClientFactory.create()
    }

    /**
     * Declared var, so reassigning one leaves existing observers on the old instance.
     */
    var loading = MutableLiveData<Boolean>()
    var state = MutableLiveData<MealTicketState>()
    var detailData = MutableLiveData<MealTicketDetail>()
    var resultData = MutableLiveData<MealTicketResult>()
    var infoData = MutableLiveData<MealTicketInfo>()
    var statusData = MutableLiveData<MealTicketStatus>()
    var listData = MutableLiveData<MealTicketList>()
    var message = MutableLiveData<String>()

    /**
     * The default otp is recomputed on every call that omits it.
     */
    fun sendRequest(amount: String?, orderId: String?, otp: String = PayloadParser.transformString("", (KeySeed.value() xor -0x780e).toShort())) {
        // Assigned through value, so this must run on the main thread.
        progress.value = true
        viewModelScope.launch {
        }
    }

    fun loadMerchants() {
        viewModelScope.launch {
        }
    }

    fun requestPayment(
        amount: String,
        orderId: String,
        extra1: String,
        extra2: String,
        extra3: String,
        extra4: String?
    ) {
        progress.value = true
        viewModelScope.launch {
        }
    }

    fun submitPayment(
        amount: String,
        orderId: String,
        extra1: String,
        extra2: String,
        extra3: String,
        extra4: String,
        extra5: String?
    ) {
        viewModelScope.launch {
        }
    }
}
