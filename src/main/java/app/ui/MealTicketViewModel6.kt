/*
 * Holds LiveData state for meal-ticket screens and runs coroutine jobs in viewModelScope, with
 * every public method routed through one numeric dispatcher. Each public method passes a fixed id
 * and its arguments to dispatchCall, which picks a branch from the remainder of that id against a
 * computed modulus. Launch branches hand this view model and the arguments to a lambda object used
 * as the coroutine body. Setter branches replace a LiveData field outright.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MealTicketViewModel6 : BaseViewModel() {
    /**
     * Created on the first read of value and reused afterwards; the companion reaches it through
     * dispatchStatic case 23.
     */
    private val uiStateLazy = lazy { PaycoApiClient2() }
    var contactsState = MutableLiveData<TradeResponse>()
    var inviteState = MutableLiveData<OtcPayload>()
    var mealTicketState = MutableLiveData<OrderDetailResponse>()
    var sendResult = MutableLiveData<TextValue2>()
    var ticketDetail = MutableLiveData<TextValue2>()
    var errorEvent = MutableLiveData<MessageWrapper>()
    var sendingFlag = MutableLiveData<Boolean>()
    var messageText = MutableLiveData<String>()

    companion object {
        // Returns what dispatchStatic yields for this id; when the remainder is not 23 that is
        // null, and the cast to the non-null client type throws.
        @JvmStatic
        fun getUiState(viewModel: MealTicketViewModel6): PaycoApiClient2 =
            dispatchStatic(521613, viewModel) as PaycoApiClient2

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
                23 -> return (os[0] as MealTicketViewModel6).uiStateLazy.value
                else -> return null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCall(i, *os)

    // Routes a numeric member id to the member it stands for; unknown ids go to the base class.
    private fun dispatchCall(i: Int, vararg os: Any?): Any? {
        // The modulus is rebuilt from MersenneRandom.nextInt() on every call, so the chosen branch
        // depends on that value as well as on i.
        val caseId = i % (0x586c8949 xor MersenneRandom.nextInt())
        when (caseId) {
            9 -> {
                // Only orderId may be null; a null or wrong-typed value in any of the other five
                // slots fails its cast before anything is launched.
                val orderId = os[0] as String?
                val returnUrl = os[1] as String
                val payType = os[2] as String
                val memberNo = os[3] as String
                val amount = os[4] as String
                val useCard = os[5] as Boolean
                viewModelScope.launch(
                    block = SendMealTicketLambda7(this@MealTicketViewModel6, orderId, returnUrl, payType, memberNo, amount, useCard)
                )
            }
            10 -> {
                viewModelScope.launch(
                    block = FetchTicketLambda8(this@MealTicketViewModel6)
                )
            }
            11 -> {
                val key = os[0] as String
                val errorFlag = os[1] as Boolean
                viewModelScope.launch(
                    block = SearchTicketLambda10(this@MealTicketViewModel6, key, errorFlag)
                )
            }
            // Swapping in a new instance leaves observers of the old LiveData attached to it, so
            // they get nothing further from this field.
            12 -> ticketDetail = os[0] as MutableLiveData<TextValue2>
            13 -> sendResult = os[0] as MutableLiveData<TextValue2>
            14 -> errorEvent = os[0] as MutableLiveData<MessageWrapper>
            15 -> messageText = os[0] as MutableLiveData<String>
            16 -> sendingFlag = os[0] as MutableLiveData<Boolean>
            17 -> inviteState = os[0] as MutableLiveData<OtcPayload>
            18 -> contactsState = os[0] as MutableLiveData<TradeResponse>
            19 -> mealTicketState = os[0] as MutableLiveData<OrderDetailResponse>
            20 -> {
                val inviteCode = os[0] as String
                val errorFlag = os[1] as Boolean
                // Progress is switched on synchronously before the job starts; setting value
                // directly means this branch must run on the main thread.
                getProgress().value = true
                viewModelScope.launch(
                    block = ResolveCarouselLambda(this@MealTicketViewModel6, inviteCode, errorFlag)
                )
            }
            else -> return super.dispatch(caseId, *os)
        }
        // Handled branches all return null; only the base-class path can return a value, and it
        // receives the remainder, not the original id.
        return null
    }

    fun refresh() { dispatchCall(776330) }
    fun sendMealTicket(orderId: String?, returnUrl: String, payType: String, memberNo: String, amount: String, useCard: Boolean) { dispatchCall(812719, orderId, returnUrl, payType, memberNo, amount, useCard) }
    fun requestInvite(key: String, errorFlag: Boolean) { dispatchCall(1091720, key, errorFlag) }
    fun sendInvite(inviteCode: String, errorFlag: Boolean) { dispatchCall(460951, inviteCode, errorFlag) }
    /**
     * Unlike the other setters this passes 19 itself, which lands on case 19 whenever the
     * modulus's magnitude exceeds 19.
     */
    fun setMealTicketState(data: MutableLiveData<OrderDetailResponse>) { dispatchCall(19, data) }
    fun setContactsState(data: MutableLiveData<TradeResponse>) { dispatchCall(400308, data) }
    fun setErrorEvent(data: MutableLiveData<MessageWrapper>) { dispatchCall(970414, data) }
    fun setInviteState(data: MutableLiveData<OtcPayload>) { dispatchCall(679297, data) }
    fun setMessageText(data: MutableLiveData<String>) { dispatchCall(400305, data) }
    fun setSendingFlag(data: MutableLiveData<Boolean>) { dispatchCall(1164496, data) }
    fun setTicketDetail(data: MutableLiveData<TextValue2>) { dispatchCall(109182, data) }
    fun setSendResult(data: MutableLiveData<TextValue2>) { dispatchCall(12143, data) }
}
