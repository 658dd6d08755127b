/*
 * Exposes four server requests as suspend functions that each return an ApiResult. Each method
 * builds a result type token and a parameter map, then hands both, with the coroutine
 * continuation, to an ApiClient request. It then stays suspended until the listener resumes that
 * continuation. The item GET and the POST use the tagged request, the list fetch uses the default
 * request with a plain listener, and the info fetch sends its parameters as a JSON body.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class PaycoApiRepository2 : BaseApiRepository() {
    /**
     * Passed as the first argument to every listener below.
     */
    override val tag: String = ""

    /**
     * Suspends until the ResponseListener resumes the continuation; with suspendCoroutine a second
     * resume throws, and no resume leaves the caller suspended.
     */
    suspend fun fetchWithKey(key: String): ApiResult<KeyedResponse> = suspendCoroutine { continuation ->
        val requestType = KeyedResultType().type
        val requestParams = mutableMapOf<String, String>().apply {
            put("", key)
        }
        ApiClient.requestTagged(
            api = ApiUrlV2.ITEM,
            context = PaycoApplication.instance as Context,
            requestMethodType = ApiUrlMethodType.GET,
            params = requestParams.toMap(),
            tag = "",
            listener = ResponseListener(tag, requestType, continuation)
        )
    }

    suspend fun postParamsList(s: String, list: List<String>): ApiResult<*> = suspendCoroutine { continuation ->
        val requestType = PostResultType().type
        val requestParams = mutableMapOf<String, Any>().apply {
            put("", s)
            // The list goes through ListParams.toParam before sending, which is why this map holds
            // Any values.
            put("", ListParams.toParam(list))
        }
        ApiClient.requestTagged(
            api = ApiUrlV2.ITEM,
            context = PaycoApplication.instance as Context,
            requestMethodType = ApiUrlMethodType.POST,
            params = requestParams.toMap(),
            tag = "",
            listener = ResponseListener(tag, requestType, continuation)
        )
    }

    suspend fun fetchEmpty(): ApiResult<ListPayload<ListEntry>> = suspendCoroutine { continuation ->
        val requestType = ListResultType().type
        val requestParams = mutableMapOf<String, String>().apply {
            put("", "")
        }
        // Unlike the other calls, this one passes no tag and uses PlainResponseListener.
        ApiClient.requestDefault(
            api = ApiUrlV2.LIST,
            context = PaycoApplication.instance as Context,
            requestMethodType = ApiUrlMethodType.GET,
            params = requestParams.toMap(),
            listener = PlainResponseListener(tag, requestType, continuation)
        )
    }

    suspend fun fetchInfo(): ApiResult<InfoResponse> = suspendCoroutine { continuation ->
        val requestType = InfoResultType().type
        // Left empty, so JSONObject(requestParams) produces an empty JSON object.
        val requestParams = mutableMapOf<String, String?>()
        ApiClient.requestJson(
            api = ApiUrlV2.INFO,
            context = PaycoApplication.instance as Context,
            requestMethodType = ApiUrlMethodType.GET,
            jSONParams = JSONObject(requestParams),
            listener = ResponseListener(tag, requestType, continuation)
        )
    }
}
