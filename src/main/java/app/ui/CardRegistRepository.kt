/*
 * Turns a callback-based POST request for card registration into a suspend function. The card
 * fields are copied into a map, and a callback wrapping the coroutine's continuation is built with
 * the expected response type. The coroutine resumes when the API client hands that callback the
 * request's outcome.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.payment.method.card.PaymentCardRegistResultInfo
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class CardRegistRepository : ApiRequestBase() {
    companion object {
        const val REQUEST_KEY = ""
    }

    /**
     * Suspends until ApiCallContinuation resumes the continuation; the anonymous TypeToken
     * subclass keeps the generic ApiResponse type at runtime so the reply can be parsed into it.
     */
    suspend fun requestCardRegist(cardInfo: HashMap<String, String>): Result<ApiResponse<PaymentCardRegistResultInfo>?> = suspendCoroutine{ continuation ->
        val responseType = object : TypeToken<ApiResponse<PaymentCardRegistResultInfo>?>() {
        }.type
        val param: Map<String, String> = cardInfo.toMap()
        val callback: ApiCallContinuation<ApiResponse<PaymentCardRegistResultInfo>?> =
            ApiCallContinuation<ApiResponse<PaymentCardRegistResultInfo>?>(
                REQUEST_KEY,
                responseType,
                continuation)
        ApiClient.requestWithType(ApiUrlV2.PAYMENT_CARD_REGIST, PaycoApplication.instance, ApiUrlMethodType.POST, param, callback)
    }
}
