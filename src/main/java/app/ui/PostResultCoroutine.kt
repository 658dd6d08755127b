/*
 * Sends two string parameters through the view model's use case and reflects the outcome in the
 * view model. Progress is raised first; success posts the data, and the three error statuses clear
 * progress and show a dialog.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

class PostResultCoroutine(
private val viewModel: SettingViewModel,
private val param1: String,
private val param2: String
) {
    suspend fun run() {
        viewModel.progress.value = true
        val useCase = viewModel.getUseCase()
        val response = useCase.request(param1, param2)

        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // postValue hands the value to LiveData for main-thread delivery; the assertion
                // throws on null data.
                viewModel.resultLiveData.postValue(response.data!!)
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(response.message, ConfirmActionType.DEFAULT)
            }
            else -> {}
        }
    }
}
