/*
 * Runs one repository fetch for the view model and raises its progress flag before the call. On
 * success it clears the flag and posts the data to resultState. On the three error statuses it
 * turns the message into a default-type confirm request, and other statuses are ignored.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

suspend fun fetchAndPost(
    viewModel: PaymentViewModel8,
    requestId: String,
    requestType: String,
    requestValue: String
) {
    viewModel.progress.value = true
    val result = viewModel.couponRepository.fetchData(requestId, requestType, requestValue, viewModel.step)
    when (result.status) {
        CoroutineApiStatus.SUCCESS -> {
            viewModel.progress.value = false
            // The data is asserted non-null on success and delivered with postValue rather than a
            // direct assignment.
            viewModel.resultState.postValue(result.data!!)
        }

        CoroutineApiStatus.API_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
            viewModel.progress.value = false
            viewModel.showDialogMessage.value =
                ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
        }

        else -> {}
    }
}
