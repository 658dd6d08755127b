/*
 * Submits an inquiry title and content through the view model's repository, with progress shown
 * while it runs. On success the returned data is posted to stateLiveData. API, server and parse
 * errors instead clear progress and show a SUBMIT_ERROR dialog with the result's message.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

class InquirySubmitter(
    private val viewModel: PointSwapExportViewModel2,
    private val title: String,
    private val content: String
) {
    suspend fun submit() {
        viewModel.progress.value = true
        // Suspends until the repository returns a result.
        val result: ApiResult12 = viewModel.repository.request(title, content)
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                viewModel.stateLiveData.postValue(result.data!!)
            }

            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.SUBMIT_ERROR)
            }

            else -> {}
        }
    }
}
