/*
 * Fetches a status through a callback-based API requester, suspending until the callback resumes,
 * then reports the outcome through the view model's LiveData. The progress flag is raised before
 * the request and cleared on success and on the handled error statuses, and errors post a confirm
 * dialog with the API's message.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.util.HashMap

import kotlin.coroutines.suspendCoroutine

class FetchStatusLambda(
    private val viewModel: LiveTextViewModel,
) {

    /**
     * Calls postValue rather than setting values, so it may run in a background coroutine.
     */
    suspend fun fetchStatus() {
        viewModel.progress.postValue(true)
        val params: StatusRequest = viewModel.lazyHolder.value
        // suspendCoroutine parks the coroutine until ApiResponseCallback resumes the continuation;
        // params.url and the StatusResponse type go to that callback.
        val result: ApiCallResult = suspendCoroutine { continuation ->
            ApiRequester().request(
                PaycoApplication.instance,
                ApiUrlMethodType.GET.methodType,
                "",
                HashMap(),
                "",
                ApiResponseCallback(params.url, typeOf(StatusResponse::class.java), continuation),
            )
        }

        result.let { apiResult ->
            when (apiResult.status) {
                CoroutineApiStatus.SUCCESS -> {
                    viewModel.progress.postValue(false)
                    val text = ""
                    viewModel.liveText.postValue(text)
                }
                CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.API_ERROR -> {
                    viewModel.progress.postValue(false)
                    viewModel.showDialogMessage.postValue(ConfirmRequest(apiResult.message, ConfirmActionType.NONE))
                }
                CoroutineApiStatus.SERVER_ERROR -> {
                    viewModel.progress.postValue(false)
                    viewModel.showDialogMessage.postValue(ConfirmRequest(apiResult.message, ConfirmActionType.NONE))
                }
                else -> {}
            }
        }
    }
}
