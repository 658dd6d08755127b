/*
 * Submits a reserve request for one request id by wrapping a callback-based POST call in a
 * suspending function, then reports the outcome through the view model. The progress flag is set
 * before the request and cleared once the coroutine resumes. A SUCCESS status publishes the given
 * label as a message. Any other status publishes a confirm dialog request that carries the
 * result's message.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class ReserveSubmitJob(
    private val viewModel: AgreeTermsViewModel,
    private val requestId: String,
    private val label: String
) {
    
    suspend fun run() {
        viewModel.progress.value = true
        viewModel.id
        
        // Execution suspends here until the JSON response callback resumes cont, and
        // suspendCoroutine allows only one resume per continuation.
        val result: ApiResult12<Any> = suspendCoroutine { cont ->
            val parameterizedType = ReserveSubmitResultType().type
            
            val req = ApiRequest9()
            val url = ApiUrlV2.RESERVE_SUBMIT.toUrl()
            req.url = url
            
            val param = JSONObject()
            param.put("", requestId)
            
            req.params = param
            
            req.setMethodType(ApiUrlMethodType.POST)
            req.callback = JsonApiResponseCallback("", parameterizedType, cont)
            
            ApiExecutor(req).send()
        }
        
        viewModel.progress.value = false
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> viewModel.message.value = label
            else ->
                viewModel.showDialogMessage.value =
                    ConfirmRequest(
                        message = result.message,
                        confirmActionType = ConfirmActionType.DEFAULT
                    )
        }
    }
}
