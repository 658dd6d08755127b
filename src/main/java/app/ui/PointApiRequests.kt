/*
 * Each method builds a request with ApiRequestBuilder, pairs it with the Gson type of the expected
 * response, and returns what executeRequest yields. The methods differ in URL, HTTP method, async
 * flag and parameters. Only the query GET also sets debug mode and a retry policy.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

/**
 * Builds and runs API network requests.
 */
class PointApiRequests : DefaultConstants2() {

    /**
     * Executes a GET API request (default).
     */
    suspend fun requestDefault(): ApiResult10<ResponseData<DefaultItem>> {
        // The anonymous TypeToken subclass keeps the generic arguments, so parsing targets
        // ResponseData<DefaultItem> rather than a raw class; !! only turns the platform type into
        // a non-null one.
        val responseType = object : TypeToken<ResponseData<DefaultItem>>() {}.type
        val request = ApiRequestBuilder().apply {
            url = ApiUrlV2.DEFAULT_REQUEST.getUrl()
            method = RequestMethod.GET
            isAsync = false
            // An empty map is set, so this request carries no parameters.
            setParams(hashMapOf())
        }.build()
        return executeRequest<ResponseData<DefaultItem>>(request, responseType!!)
    }

    /**
     * Executes a POST API request.
     */
    suspend fun requestByPost(parameterValue: String): ApiResult10<AuthResponse2> {
        val responseType = object : TypeToken<AuthResponse2>() {}.type
        val seed = Xd.lR()
        val request = ApiRequestBuilder().apply {
            url = ApiUrlV2.POST_REQUEST.getUrl()
            method = RequestMethod.POST
            // Unlike the two GET calls, this request is built as asynchronous.
            isAsync = true
            // Sends one parameter whose key is computed at run time from seed and whose value is
            // parameterValue.
            setParams(
                hashMapOf(
                    uCQ.kR("", ((seed or -32111) and (seed.inv() or (-32111).inv())).toShort()) to parameterValue
                )
            )
        }.build()
        return executeRequest<AuthResponse2>(request, responseType!!)
    }

    /**
     * Executes a GET API request with specific query param.
     */
    suspend fun requestByGet(parameterValue: String): ApiResult10<ResponseData<QueryItem>> {
        val responseType = object : TypeToken<ResponseData<QueryItem>>() {}.type
        val seed = hY.lR()
        val request = ApiRequestBuilder().apply {
            url = ApiUrlV2.GET_REQUEST.getUrl()
            method = RequestMethod.GET
            isAsync = false
            setParams(
                hashMapOf(
                    HCQ.QR("", (25872.inv() and seed or (seed.inv() and 0x6510)).toShort()) to parameterValue
                )
            )
            // Only this request turns on isDebug and adds a retry policy built from
            // ResponseCallback with JsonObjectChecker.
            isDebug = true
            policyRetry = ResponseCallback(checker = JsonObjectChecker)
        }.build()
        return executeRequest<ResponseData<QueryItem>>(request, responseType!!)
    }

}
