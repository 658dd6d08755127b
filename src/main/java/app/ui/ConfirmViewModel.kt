/*
 * Starts the two confirm requests on the view model's coroutine scope and passes each LiveData the
 * repository returns to sendRequestResult. Screens observe the meal ticket and result streams only
 * through read-only getters, and the mutable holders stay private.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.launch

open class ConfirmViewModel : BaseViewModel2() {

    private val mealTicketLiveData = MutableLiveData<DocumentModel>()
    private val resultLiveData = MutableLiveData<Any>()
    /**
     * Lazy, so the repository is built on first use, when a request is made.
     */
    private val repository: MessageHolder2 by lazy { MessageHolder2() }

    var message: String? = null

    fun submitConfirm(
            ticketId: String? = null,
            signInfoList: List<String>,
            type: ConfirmActionType = ConfirmActionType.DEFAULT
    ) {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            // This local shadows the resultLiveData field, which is not touched here.
            val resultLiveData: LiveData<BaseResult<ConfirmResult>>? =
                    repository.submitConfirm(ticketId, signInfoList, type)
            sendRequestResult(resultLiveData)
        }
    }

    fun requestConfirm(
        response: String,
        type: ConfirmActionType = ConfirmActionType.DEFAULT,
        isCancel: Boolean = false
    ) {
        viewModelScope.launch {
            val resultLiveData: LiveData<BaseResult<Any>>? =
                repository.requestConfirm(response, type, isCancel)
            sendRequestResult(resultLiveData)
        }
    }

    fun getMealTicketLiveData(): LiveData<DocumentModel> = mealTicketLiveData
    fun getResultLiveData(): LiveData<Any> = resultLiveData
}
