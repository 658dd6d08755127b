/*
 * Fetches detail data for a PointViewModel2 by turning ApiClient4's callback request into a
 * suspend call, then feeds the result into the view model's LiveData fields. Progress is raised
 * first and lowered on success or on any of the three error statuses.
 */
package app.ui

import api.ApiClient4

import android.content.Context
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

suspend fun FetchStatusCoroutine6(viewModel: PointViewModel2) {
    viewModel.progress.value = true
    viewModel.getRepository()

    // Suspends until ApiResponseContinuation resumes the coroutine with the response; the request
    // body is an empty JSON object.
    val result = suspendCoroutine { continuation ->
        ApiClient4.requestJson(
            ApiUrlV2.DETAIL,
            PaycoApplication.instance as Context,
            ApiUrlMethodType.POST,
            JSONObject(),
            ApiResponseContinuation(continuation)
        )
    }
    when (result.status) {
        CoroutineApiStatus.SUCCESS -> {
            viewModel.progress.value = false
            viewModel.loadingLiveData.value = false
            viewModel.detailLiveData.postValue(result.data!!)
        }

        // Error statuses show the returned message in a dialog whose confirm action closes it.
        CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.API_ERROR -> {
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(
                message = result.message,
                confirmActionType = ConfirmActionType.CLOSE
            )
        }

        else -> {
        }
    }
}
