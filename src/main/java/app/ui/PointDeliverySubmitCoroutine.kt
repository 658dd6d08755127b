/*
 * Submits a point delivery request for the view model: progress is shown while the repository call
 * suspends. A success then records the submission and posts the returned data, and an error shows
 * its message in a dialog.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

class PointDeliverySubmitCoroutine(
    private val viewModel: PointDeliveryViewModel,
    private val requestId: Int
) {

    suspend fun runSuspend() {
        viewModel.progress.value = true

        val result = viewModel.repository.submitPointDelivery(requestId)

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                viewModel.isSubmitted = true
                // Throws if a successful result carries no data.
                viewModel.submitResultLiveData.postValue(result.data!!)
            }
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.NONE)
            }
            else -> Unit
        }
    }
}
