/*
 * Keeps a wallet's payment summary, card list and screen state in Compose state, with a LiveData
 * channel for one-off actions. init shows full loading, fetches the summary and then the list in
 * sequence, and returns to idle. refresh fetches the next page from the stored cursor and appends
 * it. resetState puts the screen back to compact idle.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainUiState
import kotlinx.coroutines.launch

class WalletMainViewModel(
    private val repository: PaymentService2 = PaymentService2()
) : BaseViewModel() {

    /** ui 상태 관리 */
    private val uiState = mutableStateOf(MyWalletMainUiState.COMPACT_IDLE)

    /** 결제 내역 summary 정보 */
    private val summaryState = mutableStateOf<PaymentsSummary?>(null)

    /** 결제 내역 list 정보*/
    private val listState = mutableStateOf<WalletCardState?>(null)

    /** 이벤트를 담고있는 mutable Data 클래스 */
    var eventLiveData = MutableLiveData<ActionEvent3<Action>>(null)

    fun getUiState(): MyWalletMainUiState {
        return uiState.value
    }

    fun getListState(): WalletCardState? {
        return listState.value
    }

    fun getSummaryState(): PaymentsSummary? {
        return summaryState.value
    }

    /** 화면 초기 데이터 호출 */
    fun init(
        userId: String,
        sessionKey: String?
    ) {
        viewModelScope.launch {
            uiState.value = MyWalletMainUiState.FULL_LOADING
            summaryState.value = repository.getPaymentsSummary(userId, sessionKey)
            listState.value = repository.getPaymentsList(userId, sessionKey).mapToWalletCardState()
            uiState.value = MyWalletMainUiState.IDLE
        }
    }

    fun resetState() {
        uiState.value = MyWalletMainUiState.COMPACT_IDLE
    }

    /** 다음 데이터 호출, 데이터 추가 처리를 해주는 로직 */
    fun refresh() {
        viewModelScope.launch {
            val next = repository.getPaymentsList(
                cursor = listState.value?.cursor
            ).mapToWalletCardState()
            // With no list yet, the fetched page becomes the list. Otherwise its items are
            // appended, and cursor and total count come from the newer page; for example, 20
            // loaded plus 10 fetched gives 30 items.
            listState.value = listState.value?.let { current ->
                current.copy(
                    walletList = current.walletList + next.walletList,
                    cursor = next.cursor,
                    totalCount = next.totalCount
                )
            } ?: next
        }
    }

    /** 이벤트 발행 시키는 로직 */
    fun postEvent(action: Action) {
        // LiveData.setValue must run on the main thread and notifies observers on every call, and
        // each action gets a fresh ActionEvent3 wrapper.
        eventLiveData.value = ActionEvent3(action)
    }
}
