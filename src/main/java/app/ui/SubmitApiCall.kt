/*
 * Sends requestId and requestValue in a POST body and reports the outcome to a PaymentViewModel6.
 * It turns on progress, then suspends inside suspendCoroutine while ApiExecutor sends an
 * ApiRequest2 whose ApiCallback holds the continuation. When the call resumes, the result's status
 * selects between setting successLiveData and setting a confirm request on showDialogMessage.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class SubmitApiCall(
    private val viewModel: PaymentViewModel6,
    private val requestValue: String,
    private val requestId: Long,
) {
    suspend operator fun invoke() {
        viewModel.progress.value = true
        viewModel.repository
        // The callback resumes the coroutine once the request completes
        val response = suspendCoroutine<ApiResult12<Any>> { continuation ->
            val bodyFields = hashMapOf(
                "" to requestId.toString(),
                "" to requestValue,
            )
            val apiRequest =
                ApiRequest2().apply {
                    apiUrl = ApiUrlV2.SUBMIT_REQUEST.url
                    dataObject = JSONObject(bodyFields)
                    apiUrlMethod = ApiUrlMethodType.POST
                }

            val apiCallback = ApiCallback(
                "",
                Any::class.java.toType(),
                continuation,
            )
            apiRequest.callback = apiCallback
            ApiExecutor(apiRequest).send()
        }
        // Progress is cleared once the call resumes, whatever the outcome, before the status is
        // examined.
        viewModel.progress.value = false
        if (response.status == CoroutineApiStatus.SUCCESS) {
            viewModel.successLiveData.value = true
        } else {
            // Any status other than SUCCESS shows the response message in a dialog with no
            // follow-up action.
            viewModel.showDialogMessage.value =
                ConfirmRequest(
                    message = response.message,
                    confirmActionType = ConfirmActionType.NONE,
                )
        }
    }
}
