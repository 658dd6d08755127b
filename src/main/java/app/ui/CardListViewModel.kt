/*
 * Holds the card-list screen's state: a lazily created RequestParams, LiveData for an
 * AppCardResponse result and for a Settings error, and companion helpers that hand out the request
 * parameters and build a dismiss-only error dialog from a string resource. Work started in its
 * methods runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.PaycoApplication
import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlinx.coroutines.launch

class CardListViewModel : BaseViewModel() {
    
    companion object {
        /**
         * Gives outside code the private cardList; the first call creates it through lazy.
         */
        fun getCardList(viewModel: CardListViewModel): RequestParams {
            return viewModel.cardList
        }

        fun getErrorDialog(viewModel: CardListViewModel): ConfirmRequest {
            return ConfirmRequest(
                PaycoApplication.instance.getString(R.string.payment_method_app_card_list_error),
                ConfirmActionType.DISMISS
            )
        }
    }

    private val cardList by lazy { RequestParams() }

    val resultState = MutableLiveData<AppCardResponse>()
    val errorState = MutableLiveData<Settings>()

    /**
     * 초기 데이터 로드
     */
    fun loadInitialData() {
        viewModelScope.launch {
        }
    }

    /**
     * 카드 목록 조회
     */
    fun fetchCards(sortKey: String) {
        viewModelScope.launch {
        }
    }
}
