/*
 * Runs a GET request to the given url from inside a coroutine, showing progress while it runs and
 * then posting either a loading signal or an error dialog. The callback-based RequestParams3 call
 * is bridged into the coroutine by suspendCoroutine: JsonApiContinuationCallback gets the
 * continuation and resumes it with an ApiResult12, whose status picks the branch below.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

internal class ApiRequestLambda2(
    private val viewModel: ItemListViewModel,
    private val url: String
) {
    suspend fun resume() {
        // Set loading state to true
        viewModel.progress.postValue(true)

        // Launch API request and wait for response
        val k : GAData = ItemListViewModel.getState(viewModel).label
        // Suspends here until the callback resumes the continuation; the request has no headers
        // and an empty body.
        val r : ApiResult12 = suspendCoroutine { continuation ->
            RequestParams3().request(
                context = PaycoApplication.instance,
                method = ApiUrlMethodType.GET.methodType,
                apiPath = url,
                headers = hashMapOf<String?, String?>(),
                body = "",
                callback = JsonApiContinuationCallback(k, BaseResponse::class.java, continuation)
            )
        }

        // Handle the result
        when (r.status) {
            // On success the progress flag is cleared before the loading flag is raised.
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.postValue(false)
                // Handle successful response
                viewModel.loading.postValue(true)
            }
            // These three error statuses share one confirm dialog built from the result's message;
            // any other status posts nothing.
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.postValue(false)
                // Handle error response
                viewModel.showDialogMessage.postValue(
                    ConfirmRequest(
                        message = r.message,
                        confirmActionType = ConfirmActionType.CONFIRM
                    )
                )

            }
            else -> {}
        }
    }
}
