/*
 * Sends one payment-submit POST request and turns its outcome into view-model state. submit shows
 * progress, builds a parameter map from the order details and the CardOrderForm, and suspends
 * until the API callback resumes it. It then clears progress and writes the result to exactly one
 * of three live-data fields. The error paths attach an action built from the same constructor
 * arguments this job received.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class PaymentSubmitJob(
    private val viewModel: PaymentViewModel3,
    private val requestId: Long,
    private val paymentMethod: String,
    private val orderNumber: String,
    private val simpleAuth: Boolean,
    private val requestParams: CardOrderForm
) {
    suspend fun submit(scope: CoroutineScope) {
        // Progress is switched on before the request and switched off only after the suspended
        // call returns, so it stays visible while the request is pending.
        viewModel.progress.value = true
        PaymentViewModel3.onRequestStart(viewModel)

        // The continuation is passed into the request's callback wrapper, so submit stays
        // suspended until that callback resumes it with an ApiResult12.
        val result = suspendCoroutine<ApiResult12<ApiResponse3>> { continuation ->
            // Request body; optional form fields are only sent when present
            val params = HashMap<String, Any>().apply {
                put(
                    StringDecoder2.of(
                        "",
                        (SeedProvider.value() xor 0x406b).toShort(),
                        (SeedProvider.value() xor 0x1640).toShort()
                    ),
                    orderNumber
                )
                put("", if (simpleAuth) "" else "")
                put(
                    ApkCertLoader.decode(
                        "",
                        (SeedProvider2.value() xor 0x53c8).toShort(),
                        (SeedProvider2.value() xor 0x827).toShort()
                    ),
                    paymentMethod
                )
                put("", requestId)

                // Each optional form field is added only when it is non-null, so an absent value
                // leaves its key out of the body instead of sending a JSON null.
                requestParams.address?.let { put("", it) }
                requestParams.addressDetail?.let { put(PayloadCodec.of("", (SecureSeed.value() xor -10853).toShort()), it) }
                requestParams.englishFirstName?.let { put(ApkCertLoader.of("", (SeedProvider.value() xor 0x2d34).toShort()), it) }
                requestParams.name?.let { put(StringDecoderR.of("", (SeedProvider3.value() xor 0x485b).toShort()), it) }
                requestParams.zipCode?.let { put("", it) }
                requestParams.lettering?.let { put("", it) }
                requestParams.roadNameAddressCode?.let { put("", it) }
                requestParams.extraInfo?.let { put("", it) }
            }

            val type = ApiResponseTypeToken4().type
            val continuation2 = ApiCallContinuation<ApiResponse3>("", type, continuation)
            // The finished map is converted to a JSONObject, which becomes the POST body.
            val payload = JSONObject(params)
            val request = ApiRequest9()
            request.url = ApiUrlV2.PAYMENT_SUBMIT.getUrl()
            request.params = payload
            request.method(ApiUrlMethodType.POST)
            request.callback = continuation2

            ApiRequest7(request).send()
        }

        viewModel.progress.value = false
        // Success, an API error and every other status each lead to a different live-data update.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.qfsLiveData.value = (result.data as ApiResponse3?)?.result as TitleData?
            }
            CoroutineApiStatus.API_ERROR -> {
                // An API error can arrive with or without a response body, so the data is read as
                // nullable and the two cases are handled separately.
                val apiError: PaycoAuthResponse2? = result.data as ApiResponse3?
                if (apiError != null) {
                    viewModel.lfsLiveData.value = ErrorResponse2(
                        code = apiError.code,
                        title = apiError.title,
                        message = apiError.message,
                        tryCnt = apiError.tryCnt,
                        maxTryCnt = apiError.maxTryCnt
                    )
                } else {
                    // When an API error carries no response body, a generic alert is shown instead
                    // of the detailed error.
                    viewModel.ifsLiveData.value = ErrorAlert(
                        message = -1,
                        action = DownloadAction(viewModel, requestId, paymentMethod, orderNumber, simpleAuth, requestParams)
                    )
                }
            }
            else -> {
                // Any status other than SUCCESS or API_ERROR also ends in a generic alert,
                // carrying an action that receives all the original request arguments.
                viewModel.ifsLiveData.value = ErrorAlert(
                    message = -1,
                    action = MealTicketActionLambda(viewModel, requestId, paymentMethod, orderNumber, simpleAuth, requestParams)
                )
            }
        }
    }
}
