/*
 * Fetches point card reissue data by turning callback-based ApiClient4 GET requests into suspend
 * calls. Each method builds the URL, a one-entry parameter map and a callback holding reissueKey,
 * the token's type and the continuation, then suspends until that callback resumes it.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class PointCardReissueRepository : DefaultConstants2() {

    companion object {
        const val DEFAULT_VALUE=0
    }

    /**
     * Never reassigned, so every request and getReissueKey share this same value.
     */
    private val reissueKey: String = ""

    fun getReissueKey(): String {
        return reissueKey
    }

    /**
     * Returns only once ApiCallContinuation resumes the continuation; if it never does, the caller
     * stays suspended.
     */
    suspend fun getReissuanceStatus(): ApiResult12<ApiResponse3<Boolean>> =
        suspendCoroutine { continuation ->
            val typeToken = BooleanResultTypeToken()
            val requestMethodType = ApiUrlMethodType.GET
            val url = ApiUrlV2.POINT_CARD_REISSUE_STATUS
            val paramA = HashMap<String, String>()
            // The map always carries this single entry, and toMap hands the client a read-only
            // copy.
            paramA[""] = ""
            val responseCallback = ApiCallContinuation(
                reissueKey,
                typeToken.type,
                continuation
            )
            ApiClient4.requestWithType(
                url,
                PaycoApplication.instance,
                requestMethodType,
                paramA.toMap(),
                responseCallback
            )
        }

    suspend fun getReissueUserInfo() = suspendCoroutine<ApiResult12<PaycoPointCardReIssueUserInfo>> { continuation ->
        val typeToken = ReissueTypeToken()
        val requestMethodType = ApiUrlMethodType.GET
        val url = ApiUrlV2.POINT_CARD_REISSUE_USER_INFO
        val paramA = HashMap<String, String>()
        paramA[""] = ""
        // Unlike the status request, this uses ApiResponseCallback, typed to the user-info model.
        val responseCallback = ApiResponseCallback<PaycoPointCardReIssueUserInfo>(
            reissueKey,
            typeToken.type,
            continuation
        )
        ApiClient4.requestWithType(
            url,
            PaycoApplication.instance,
            requestMethodType,
            paramA.toMap(),
            responseCallback
        )
    }
}
