/*
 * Starts three kinds of background request: submitting credentials, checking a status and
 * submitting a transfer. Each public request method forwards to a private one, which posts true to
 * the inherited progress value and then launches a task object as a coroutine block in
 * viewModelScope, so the work is cancelled when the view model is cleared. Each task is handed
 * this view model itself.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AppCardViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<ApiResponse>()
    val eventLiveData = MutableLiveData<ApiResponse>()

    /**
     * Created lazily on first access and then reused for every later request.
     */
    private val service: SendMoneyApi by lazy { ServiceFactory() }

    companion object {
        @JvmStatic
        fun getService(viewModel: AppCardViewModel) = viewModel.service
    }

    fun requestSubmitCredentials(param1: String, param2: String, param3: String, param4: String) {
        submitCredentials(param1, param2, param3, param4)
    }

    private fun submitCredentials(param1: String, param2: String, param3: String, param4: String) {
        // postValue can be called from any thread and updates observers on the main thread before
        // the request starts.
        progress.postValue(true)
        viewModelScope.launch(
            block = SubmitCredentialsTask(this@AppCardViewModel, param1, param2, param3, param4, null)
        )
    }

    fun requestStatusCheck(param: String) {
        checkStatus(param)
    }

    private fun checkStatus(param: String) {
        progress.postValue(true)
        viewModelScope.launch(
            block = CheckStatusTask(this@AppCardViewModel, param, null)
        )
    }

    fun requestSubmitTransfer(param1: String, param2: String, param3: String, param4: String) {
        submitTransfer(param1, param2, param3, param4)
    }

    private fun submitTransfer(param1: String, param2: String, param3: String, param4: String) {
        progress.postValue(true)
        viewModelScope.launch(
            block = SubmitTransferTask(this@AppCardViewModel, param1, param2, param3, param4, null)
        )
    }
}
