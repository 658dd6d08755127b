/*
 * Turns the progress flag on and takes the repository's fetchMenu result for the keypad request.
 * On success it clears progress and posts the transfer result. On API, server or parse errors it
 * clears progress and shows a confirm dialog with the message.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

suspend fun fetchStatusCoroutine(viewModel: PointSwapExportViewModel, request: KeypadRequest) {
    viewModel.apply {
        viewModel.progress.value = true

        val coroutineResult = repository.fetchMenu(request)

        when (coroutineResult.status) {

            CoroutineApiStatus.SUCCESS -> viewModel.apply {
                progress.value = false
                transferResult.postValue(coroutineResult.data)
            }

            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> viewModel.apply {
                progress.value = false
                showDialogMessage.value = ConfirmRequest(coroutineResult.message, ConfirmActionType.DEFAULT)
            }

            else -> {}
        }
    }
}
