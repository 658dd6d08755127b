/*
 * Sends one keypad request through the view model's repository with progress on; success posts the
 * response data, while the three error statuses show a dismiss-only dialog with the response
 * message.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ProgressRequestCoroutine(
    val viewModel: SettingViewModel,
    val request: KeypadRequest
) {
    suspend fun runSuspend() {
        viewModel.progress.value = true
        val apiResponse = viewModel.repository.fetch(request)
        // Any other status leaves progress on and nothing posted.
        when (apiResponse.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                viewModel.resultLiveData.postValue(apiResponse.data!!)
            }
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(apiResponse.message, ConfirmActionType.DISMISS)
            }
            else -> {}
        }
    }
}
