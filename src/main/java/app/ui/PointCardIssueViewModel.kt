/*
 * Holds point card issuance state as LiveData and starts the loading and issuing work in
 * viewModelScope. Each job is handed to a coroutine object that receives this view model.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceIdKeypadInfo
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber
import kotlinx.coroutines.launch

class PointCardIssueViewModel : BaseViewModel() {

    val keypadInfo = MutableLiveData<PaycoPointCardIssuanceIdKeypadInfo>()
    val masterNumber = MutableLiveData<PaycoPointCardMasterNumber>()
    val result = MutableLiveData<ErrorAction>()
    val dialogMessage = MutableLiveData<DialogMessage>()

    /**
     * Built on first access, so a view model that never loads or issues never creates a
     * repository.
     */
    private val repository: PointCardIssuanceRepository by lazy { PointCardIssuanceRepository() }

    fun loadData() {
        viewModelScope.launch {
            // The coroutine object is invoked directly inside launch, so its work is cancelled
            // along with viewModelScope.
            ReissueLoadCoroutine(this@PointCardIssueViewModel)()
        }
    }

    companion object {
        /**
         * Lets code that holds only the view model reach the private repository; the first call
         * also creates it.
         */
        fun getRepository(vm: PointCardIssueViewModel) = vm.repository
    }

    /**
     * Each call launches its own coroutine with no guard, so repeated calls run independently;
     * extra defaults to an empty string.
     */
    fun issueCard(id: String, pw: String?, type: String?, num: String?, fee: Long, code: String, memo: String?, extra: String = "") {
        viewModelScope.launch {
            IssueCardCoroutine(this@PointCardIssueViewModel, id, pw, type, num, fee, code, memo, extra)()
        }
    }
}
