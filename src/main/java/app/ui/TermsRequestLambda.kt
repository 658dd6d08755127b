package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

/**
 * Coroutine lambda that requests the terms from the server and, if it comes back
 * successfully, hides the progress and publishes the result to the view-model's resultLiveData.
 * On a server / parse / API error, shows a dialog carrying the server's message with the given
 * action type.
 */
internal class TermsRequestLambda(
    private val viewModel: ConfirmViewModel,
    private val termName: String?,
    private val termCodes: List<String>,
    private val actionType: ConfirmActionType
) {
    suspend operator fun invoke() {
        viewModel.progress.value = true

        val repository = viewModel.repository
        val responseResult: ApiResult<Any?> = suspendCoroutine { continuation ->
            TermsApi.requestTerms(
                PaycoApplication.instance,
                termName ?: viewModel.message ?: "",
                termCodes,
                ApiResponseCallback(repository.getApiName(), TypeUtils.getType(Any::class.java), continuation)
            )
        }

        when (responseResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                viewModel.resultLiveData.postValue(responseResult.data)
            }

            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = responseResult.message,
                    confirmActionType = actionType
                )
            }

            else -> Unit
        }
    }
}
