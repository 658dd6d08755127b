/*
 * Holds the reissue screen's user info, loading and error LiveData, and starts work in
 * viewModelScope by handing this view model to coroutine helper classes.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo

import kotlinx.coroutines.launch

class CardReIssueViewModel : BaseViewModel() {
    /**
     * Built on first access only, so no repository exists until something reads it.
     */
    val repository: PointCardReissueRepository by lazy {
        PointCardReissueRepository()
    }

    fun fetchUserInfo() {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch { FetchMealTicketsCoroutine(this@CardReIssueViewModel).runFetch() }
    }

    fun fetchBalance() {
        viewModelScope.launch { IssueRequestCoroutine(this@CardReIssueViewModel).runRequest() }
    }

    var userInfo = MutableLiveData<PaycoPointCardReIssueUserInfo>()
    override var loading = MutableLiveData<Boolean>()
    var error = MutableLiveData<ConfirmDialogData2>()

    companion object {
        // @JvmStatic lets Java callers reach the repository as a static method on the class.
        @JvmStatic
        fun getRepository(viewModel: CardReIssueViewModel) = viewModel.repository
    }
}
