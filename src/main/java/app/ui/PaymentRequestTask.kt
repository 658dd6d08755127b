/*
 * Posts an order id to the point-swap detail endpoint and reports the outcome through the view
 * model's observable state. The progress flag is raised first and lowered in each of the three
 * handled branches. A TypedHolder response stores its result in mutableDetail. A SourceWrapper or
 * FailureResult response instead posts a ConfirmRequest dialog that hands the order id back in an
 * Intent extra.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

class PaymentRequestTask(
    private val viewModel: PointSwapDetailViewModel,
    private val payload: String
) {
    suspend fun execute() {
        viewModel.progress.value = true
        // Read before the request so the lazy repository is initialized.
        val repository = viewModel.lazyRepository.value
        val orderId = payload
        val responseTokenType =
            object : TypeToken<ApiResponse<PointSwapDetailEntityData>>() {}.type
        // The request is built step by step: endpoint, POST method, then a JSON body of the order
        // id plus one fixed extra parameter, with every key coming from decode().
        val requestBuilder = ApiRequest6()
        requestBuilder.endpoint = ApiUrlV2.POINT_SWAP_DETAIL.getUrl()
        requestBuilder.method = RequestMethod.POST
        val requestBody = mapOf(
            OrderIdParamKey.decode() to orderId,
            ExtraParamKey.decode() to ExtraParamValue.decode()
        )
        requestBuilder.setBody(JSONObject(requestBody))
        val pointSwapDetailRequest = requestBuilder.getCallResult()

        val response = executeRequest(
            pointSwapDetailRequest,
            responseTokenType
        )

        if (response is TypedHolder) {
            val pointSwapDetailEntityData = response.getValue()
            viewModel.progress.value = false
            viewModel.mutableDetail.value = pointSwapDetailEntityData.result
        }

        // A SourceWrapper response carries the server's error info, and its message is shown to
        // the user unchanged.
        val isApiError = response is SourceWrapper

        if (isApiError) {
            val apiErrorInfo = response.source
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(
                message = apiErrorInfo.message,
                actionType = ConfirmActionType.RETURN_RESULT,
                resultCode = 327,
                intent = Intent().putExtra(OrderIdExtraKey.decode(), orderId)
            )
        } else if (response is FailureResult) {
            // A null exception message becomes "" through orEmpty(), and ifBlank then swaps in
            // DefaultErrorMessage, so whitespace-only messages also get the default text.
            val errorInfo = ApiErrorInfo(
                isSuccess = false,
                code = -1,
                message = response.exception.message.orEmpty()
                    .ifBlank { DefaultErrorMessage.decode() })
            viewModel.progress.value = false
            // This dialog matches the API-error one: result code 327 with the order id attached,
            // so the caller receives the id whichever error occurred.
            viewModel.showDialogMessage.value = ConfirmRequest(
                message = errorInfo.message,
                actionType = ConfirmActionType.RETURN_RESULT,
                resultCode = 327,
                intent = Intent().putExtra(OrderIdExtraKey.decode(), orderId)
            )
        }
    }
}
