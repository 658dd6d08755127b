/*
 * Sends a point-charge request as a POST and maps the outcome onto the view model's progress,
 * charge request, event and dialog state. submit() turns progress on and builds a JSON body with
 * two fields, one of them holding PgCode.CHARGE.code. It then suspends on requestOrderApi until
 * the response is parsed as PlainApiResponseV2<ChargeRequest>. All three result branches turn
 * progress off. Success stores the ChargeRequest and may emit its reserve order number, while
 * every failure path shows a close-only confirm dialog.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.entity.payment.PgCode
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

internal class SubmitRequestCoroutine7(private val viewModel: PointChargeViewModel) {

    suspend fun submit() {
        viewModel.progress.value = true
        // The anonymous TypeToken subclass keeps the generic argument at runtime, which erasure
        // would otherwise drop, so Gson can build nested ChargeRequest objects.
        val type = object : TypeToken<PlainApiResponseV2<ChargeRequest>>() {}.type
        val response: ApiResult<ChargeRequest, ApiResponse48> = requestOrderApi(ApiRequest6().also {
            it.endpoint = ApiUrlV2.Companion.chargeRequestUrl()
            it.method = RequestMethod.POST
            it.body = JSONObject().apply {
                put(
                    DualKeyDecoder.decode(
                        "",
                        (FieldKey.seed() xor 0x5d4a.inv()).toShort(),
                        (FieldKey.seed() xor 0x50f3.inv()).toShort()
                    ),
                    CertificateUtil.decodeStringB("", (DispatchKey.seed() xor 0xeebd).toShort())
                )
                put(StringDecoder.decodeVariant("", (LabelKey.seed() xor 0x3e23).toShort()), PgCode.CHARGE.code)
            }
        }.callResult, type)
        when (response) {
            is CodeResult -> {
                val apiResponse = response.response as ApiResponse3
                viewModel.progress.value = false
                // A response that arrives but carries a failing code shows the server's message
                // instead of storing data.
                if (apiResponse.isSuccessCode()) {
                    val data = apiResponse.result as ChargeRequest
                    viewModel.chargeRequest.value = data
                    // When reserveOrderNo is null, no event is sent, but the charge request has
                    // already been stored.
                    data.reserveOrderNo?.let {
                        viewModel.sendEvent(StringValue(it))
                    }
                } else {
                    viewModel.showDialogMessage.value = ConfirmRequest(apiResponse.message, confirmActionType = ConfirmActionType.CLOSE)
                }
            }
            is SourceWrapper -> {
                // The error source's own message is shown unchanged.
                val error = response.source
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(error.message, confirmActionType = ConfirmActionType.CLOSE)

            }
            is FailureResult -> {
                // The thrown exception is turned into a failed response with code -1, so it is
                // shown the same way as the other failures.
                val error = ApiResponse48(
                    isSuccess = false,
                    code = -1,
                    message = response.exception.message.let {
                        // A null, empty or whitespace-only exception message is replaced by a
                        // decoded default text, so the dialog does not get a blank string.
                        if (it.isNullOrBlank()) PayloadCodec.decodeString("", (FallbackKey.seed() xor 0x62d3).toShort()) else it
                    })
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(error.message, confirmActionType = ConfirmActionType.CLOSE)
            }
        }
    }
}
