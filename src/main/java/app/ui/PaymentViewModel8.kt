/*
 * Runs each screen request as a coroutine in viewModelScope whose body is a separate block object
 * built from this view model and the call's arguments, so results return through the
 * MutableLiveData fields below. The step counter is shared state that callers change before a
 * request starts: startTransfer increments it, confirmPayment resets it to 1 and setStep
 * overwrites it.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PaymentViewModel8 : BaseViewModel2() {

    val repository = ApiRequestClient()

    @JvmField
    var step = 1

    var pageState = MutableLiveData<ErrorPayload>()

    var messageEvent = MutableLiveData<MonthlySummaries>()

    var dialogState = MutableLiveData<ErrorPayload>()

    var resultState = MutableLiveData<ErrorPayload>()

    var navigationEvent = MutableLiveData<GiftTradeInfo>()

    fun refresh() {
        viewModelScope.launch(
            block = ComponentAccessor(
                this
            )
        )
    }

    fun startTransfer(requestId: String, accountId: String, phoneId: String) {
        // The increment happens before launching, so a step of 1 becomes 2 whatever the request's
        // outcome.
        step++
        viewModelScope.launch(
            block = TabTransition(
                this,
                requestId,
                accountId,
                phoneId
            )
        )
    }

    fun setStep(i: Int) {
        step = i
    }

    fun loadDetail(inquiryId: String) {
        viewModelScope.launch(
            block = CarouselEventProcessor(
                this,
                inquiryId
            )
        )
    }

    fun confirmPayment(friendLimit: String, tradeId: String, medium: String) {
        // The reset also happens before launching, independent of whether the request succeeds.
        step = 1
        viewModelScope.launch(
            block = ButtonClickProcessor(
                this,
                friendLimit,
                tradeId,
                medium
            )
        )
    }

    fun requestTransfer(receiverName: String, receiverId: String, amount: String) {
        viewModelScope.launch(
            block = CoroutineExceptionProcessor(
                this,
                receiverName,
                receiverId,
                amount
            )
        )
    }
}
