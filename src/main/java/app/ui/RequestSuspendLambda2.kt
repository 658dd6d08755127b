/*
 * Sends a POST to the point card request endpoint with code, record id and name, then suspends
 * until the API callback delivers an ApiResult12. The view model's progress flag is set before the
 * call and cleared after the result arrives; success sets isLoading, and any other status posts a
 * confirm dialog carrying the server message.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class RequestSuspendLambda2(
    private val viewModel: PointCardViewModel,
    private val recordId: Long,
    private val name: String,
    private val code: String
) {
    suspend fun execute() {
        viewModel.progress.value = true

        // Parameter keys are decoded at runtime with seed-derived keys
        val map = hashMapOf(
            StringDecoderN.decodeWithKey(
                "",
                (StringKeySeed.value() xor 30047).toShort(),
                (StringKeySeed.value() xor 4489).toShort()
            ) to code,
            "" to recordId.toString(),
            StringDecoderM.decodeStringA(
                "",
                (StringKeySeed.value() xor 29233).toShort()
            ) to name
        )
        val responseClass = LssResultTypeToken().type

        // suspendCoroutine keeps execute suspended until ApiResponseCallback resumes cont; the
        // callback gets the repository's request tag and the LssResultTypeToken type for parsing.
        val result: ApiResult12 = suspendCoroutine { cont ->
            ApiExecutor(
                ApiRequest2().apply {
                    url = ApiUrlV2.POINT_CARD_REQUEST.getUrl()
                    // The cast lets the JSONObject(Map) constructor take the HashMap of string
                    // pairs.
                    params = JSONObject(map as Map<*, *>)
                    method = ApiUrlMethodType.POST
                    callback = ApiResponseCallback(viewModel.repository.requestTag, responseClass, cont)
                }
            ).send()
        }

        viewModel.progress.value = false
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.isLoading.value = true
            }

            else -> {
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = result.message,
                    confirmActionType = ConfirmActionType.DISMISS
                )
            }
        }
    }
}
