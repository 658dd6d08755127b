/*
 * Runs the applied-check request through the view model's repository while progress is shown, then
 * routes the outcome: on success it clears progress and posts the returned data as a message
 * event, and on API, server or parse errors it clears progress and shows a dismissable dialog
 * carrying the result message.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

suspend fun searchApiRequest(
    viewModel: PaymentViewModel8,
    campaignNo: String,
    memberNo: String,
    userKey: String,
) {
    viewModel.progress.value = true
    val result = viewModel.repository.appliedCheckApiRequest(
        campaignNo,
        memberNo,
        userKey
    )
    when (result.status) {
        CoroutineApiStatus.SUCCESS -> {
            viewModel.progress.value = false
            // The double-bang throws if a successful result carries null data.
            viewModel.messageEvent.postValue(result.data!!)
        }
        CoroutineApiStatus.API_ERROR,
        CoroutineApiStatus.SERVER_ERROR,
        CoroutineApiStatus.PARSE_ERROR -> {
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = DialogMessage(
                message = result.message,
                confirmAction = ConfirmActionType.DISMISS,
            )
        }
        else -> Unit
    }
}
