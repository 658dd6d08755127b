/*
 * Fetches the point card user status as a suspending GET call, resuming once the request's
 * ApiCallContinuation resumes the coroutine. One query parameter and the continuation tag are both
 * computed at runtime from seed values.
 */
package app.ui


import api.ApiClient4
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus
import com.ixdatro.payco.api.ApiUrlV2
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

class PointCardStatusFetcher : ApiRepository() {
    /**
     * The or/and form equals seed xor 0x5ab8 (23224), so the tag follows KeySeed.
     */
    val tag: String = KeySeed.value().let { seed ->
        TextDecoder.decode("", ((seed or 0x5ab8) and (seed.inv() or 23224.inv())).toShort())
    }

    suspend fun fetchPointCardStatus(): ApiResult12<ApiResponse3<PaycoPointCardUserStatus>> = suspendCoroutine { continuation ->
        val type = PaycoPointCardUserStatusToken().type
        val queryParams = HashMap<String, String>()
        val mask = MaskSeed.value()
        queryParams[LabelDecoder.decode("", (((-12310).inv() and mask) or (mask.inv() and 0x3015.inv())).toShort())] =
            ValueDecoder.decode("", (ShiftSeed.value() xor 0x125d).toShort())
        // The raw continuation goes into ApiCallContinuation with the tag and the type read from
        // the token.
        ApiClient4.requestWithType(
            targetUrl = ApiUrlV2.POINT_CARD_USER_STATUS,
            applicationInstance = PaycoApplication.instance,
            requestMethod = ApiUrlMethodType.GET,
            paramMap = queryParams.toMap(),
            continuation = ApiCallContinuation(
                continuationTag = tag,
                type = type,
                continuation = continuation
            )
        )
    }
}
