/*
 * Sends a POST request to the agree-terms endpoint with two string parameters and turns the
 * outcome into view-model state. The callback-based ApiRequest3 is bridged into this suspend
 * function through suspendCoroutine, so runAgreeTerms waits until ApiCallContinuation resumes it.
 * Progress is set true before the request and false once it returns. The result status then
 * selects whether errorData, resultData or showDialogMessage is written.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class AgreeTermsCoroutine(
    private val viewModel: ReserveViewModel,
    private val firstValue: String,
    private val secondValue: String,
    private val args: CallbackParams,
) {
    suspend fun runAgreeTerms(scope: CoroutineScope) {
        viewModel.progress.value = true
        val service = ReserveViewModel.getHelper(viewModel)
        val responseType = TypeReference().getType()
        // A LinkedHashMap keeps the two parameters in insertion order.
        val params = linkedMapOf<String, String>()
        val firstKeySeed = PrimarySeed.value()
        val firstKeyMask = PrimarySeed.value()
        // The key name is built at runtime from two seed values, and firstValue is stored under
        // it. The second key below comes from a single seed.
        params[StringDecoder.decode("", (27125.inv() and firstKeySeed or (firstKeySeed.inv() and 0x69f5)).toShort(), ((firstKeyMask or 0x38b8) and (firstKeyMask.inv() or 14520.inv())).toShort())] = firstValue
        val secondKeySeed = SecondarySeed.value()
        params[SingleKeyStringDecoder.decode("", ((-2728).inv() and secondKeySeed or (secondKeySeed.inv() and 0xaa7.inv())).toShort())] = secondValue

        val requestOption = RequestBuilder3().apply {
            this.reference = ApiEndpoints.COMMON_CODE_URL.FINHUB_AGREE_TERMS.url
            this.params = params
            setMethodType(ApiUrlMethodType.POST)
        }

        // The response handler is attached before execute, so it is in place when the request
        // starts. The coroutine stays suspended until that handler resumes the continuation.
        val result = suspendCoroutine<ApiResult12<ApiOperationResult>> { continuation ->
            requestOption.responseHandler = ApiCallContinuation(service.tag, responseType, continuation, false)
            ApiRequest3(requestOption).execute()
        }

        // Progress is cleared before any status branch runs.
        viewModel.progress.value = false

        // On success, non-null data posts StateHolder4 to errorData. Null data posts a resultData
        // with code -1 and no texts.
        if (result.status == CoroutineApiStatus.SUCCESS) {
            val success = result.data
            if (success != null) {
                viewModel.errorData.value = StateHolder4(args)
            } else {
                viewModel.resultData.value = StateHolder3(
                    code = -1,
                    title = null,
                    message = null,
                    callbackParams = CallbackInvokeLambda3(viewModel, firstValue, secondValue, args)
                )
            }
        } else if (result.status == CoroutineApiStatus.API_ERROR) {
            val error = result.data
            // API_ERROR builds resultData from the response and falls back to code -1 and null
            // texts when data is null.
            viewModel.resultData.value = StateHolder3(
                code = error?.code ?: -1,
                title = error?.title,
                message = error?.message,
                callbackParams = DeferredCall(viewModel, firstValue, secondValue, args)
            )
        } else {
            val error = result.data
            // Any other status shows a default confirm dialog with the message and title, both
            // null when data is null.
            viewModel.showDialogMessage.value = ConfirmRequest(
                error?.message,
                ConfirmActionType.DEFAULT,
                error?.title
            )
        }
    }
}
