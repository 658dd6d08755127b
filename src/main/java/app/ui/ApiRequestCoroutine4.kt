/*
 * Runs the confirm API call as a coroutine body for ConfirmViewModel. It raises the progress flag
 * and suspends until the continuation handed to ApiCall is resumed with an ApiResult12 of
 * DocumentModel. It then clears progress and publishes either the document or an error dialog
 * request.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class ApiRequestCoroutine4(val viewModel: ConfirmViewModel, val message: String, val isMessageLevelError: Boolean, val actionType: ConfirmActionType) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        // suspendCoroutine parks this coroutine, so the request's callback path must resume the
        // continuation exactly once or invoke never returns.
        val result: ApiResult12<DocumentModel> = suspendCoroutine { continuation ->
            val repository = viewModel.repository
            NetworkRequester.request(PaycoApplication.instance, message, ApiCall(repository.confirmUrl, ClassRefHelper.typeOf(DocumentModel::class.java), continuation))
        }
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                viewModel.message = message
                viewModel.mealTicketLiveData.postValue(result.data!!)
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                // When isMessageLevelError is true, the error only clears progress and no dialog
                // is requested.
                if (!isMessageLevelError) {
                    viewModel.showDialogMessage.value =
                        ConfirmRequest(result.message, actionType)
                }
            }
            else -> {}
        }
    }
}
