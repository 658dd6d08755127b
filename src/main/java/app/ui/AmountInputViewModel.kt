/*
 * Holds Compose state for entering a welfare point amount. loadAvailableAmount fills selectedItem
 * from the repository while status goes from Loading to Success. setAmount then checks each entry
 * against that item's limits and updates the text, validity and has-amount flags. One-off actions
 * reach observers through events, and transferRequest uses the loading flag to drop repeat calls.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AmountInputViewModel(
    private val repository: PromotionApiClient = PromotionApiClient(),
) : BaseViewModel() {

    /**
     * Guard read and written only by transferRequest, separate from the status shown to the UI.
     */
    private var loading: Boolean = false

    val selectedItem = mutableStateOf<WelfarePointInfo?>(null)
    val result = mutableStateOf<PointBalanceSummary?>(null)

    val amountText = mutableStateOf("")
    val amount = mutableStateOf(0)
    val isValid = mutableStateOf(false)
    /**
     * Starts as null; each emitEvent replaces it with a fresh ActionEvent wrapper.
     */
    val events = MutableLiveData<ActionEvent<Action?>?>(null)
    val hasAmount = mutableStateOf(false)
    val status = mutableStateOf<Status>(Status.Ready)

    val currentItem: WelfarePointInfo?
        get() = selectedItem.value

    val currentResult: PointBalanceSummary?
        get() = result.value

    val currentAmount: Int
        get() = amount.value

    fun emitEvent(action: Action) {
        events.value = ActionEvent(action)
    }

    /**
     * 입력 금액을 사용 가능 금액과 최소 입력 금액 범위로 보정하고 관련 상태를 갱신한다.
     * 사용 가능 금액을 넘으면 사용 가능 금액으로 맞추고 이벤트를 보낸다.
     */
    fun setAmount(v: Int) {
        var validated = v
        val item = selectedItem.value
        // With no item loaded, both limits fall back to 0, so any positive entry becomes 0 and
        // still fires the event. For example, with 5000 available and a 1000 minimum, 7000 becomes
        // 5000 with the event and 500 becomes 0.
        if (v > item?.availableWelfarePointAmount ?: 0) {
            validated = item?.availableWelfarePointAmount ?: 0
            emitEvent(GlobalInputAction)
        } else if (v < item?.inputMinAmount ?: 0) {
            validated = 0
        }
        amount.value = validated
        amountText.value = if (validated == 0) "" else validated.toString()
        // True only when the entry equals the whole available amount, e.g. 5000 of 5000 but not
        // 3000.
        isValid.value = validated == item?.availableWelfarePointAmount ?: 0
        hasAmount.value = validated != 0
    }

    /**
     * 복지포인트 정보 로드
     */
    fun loadAvailableAmount() {
        viewModelScope.launch {
            status.value = Status.Loading
            // The repository call runs inside the coroutine, so Success is set only after it
            // returns.
            selectedItem.value = repository.getWelfarePointInfo()
            status.value = Status.Success
        }
    }

    /**
     * 이관 요청 (Transfer Request)
     */
    fun transferRequest() {
        viewModelScope.launch {
            // 진행 중인 요청이 있으면 중복 요청하지 않는다
            if (loading) return@launch
            loading = true
            status.value = Status.Loading

            loading = false
            status.value = Status.Success
            emitEvent(TransferSuccessAction)
        }
    }
}
