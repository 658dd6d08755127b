/*
 * Sends POST requests for a bulk point import flow through the inherited executeRequest, each
 * returning an ApiResult10. Every request pairs a response type token with an ApiRequest6 whose
 * endpoint, method and body or headers are set before getCallResult is passed on. Both polling
 * calls route through handleCall by integer code, while registering and submitting selections
 * build their requests directly.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllPollingResult
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllRegisterResult
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllRequestInfo
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONArray
import org.json.JSONObject

class PointSwapImportApi : DefaultConstants2() {

    /**
     * Public entry to handleCall, passing the method code and arguments through unchanged.
     */
    suspend fun dispatch(method: Int, vararg args: Any): Any? = handleCall(method, *args)

    private suspend fun handleCall(__method: Int, vararg __args: Any): Any? {
        // The code is reduced modulo a value computed from DispatchSeed, so the branch a code
        // reaches depends on that seed; any remainder other than 1 or 2 yields null.
        return when (__method % (0x586c8949 xor DispatchSeed.value())) {
            // Ignores the arguments and sends a POST with an empty header map and no body.
            2 -> {
                val type = PollingResultTypeToken2().type
                val __builder = ApiRequest6()
                __builder.endpoint = ""
                __builder.method = RequestMethod.POST
                __builder.setHeaders(mutableMapOf())
                return executeRequest<ApiResponse3<PointSwapImportAllPollingResult>>(__builder.getCallResult(), type)
            }
            1 -> {
                // Expects a String as the first argument; a missing or non-String argument throws
                // before any request is built.
                val h = __args[0] as String
                val type = PollingResultTypeToken().type
                val __builder = ApiRequest6()
                __builder.endpoint = ApiUrlV2.wF.tJk()
                __builder.method = RequestMethod.POST
                val map = mapOf("" to h)
                val body = JSONObject(map)
                __builder.setBody(body)
                return executeRequest<ApiResponse3<PointSwapImportAllPollingResult>>(__builder.getCallResult(), type)
            }
            else -> return null
        }
    }


    suspend fun pollImportAllStatus(h: String): ApiResult10<ApiResponse3<PointSwapImportAllPollingResult>> {
        // The cast assumes handleCall returned a result, so a null from an unmatched code makes it
        // throw.
        return handleCall(12132, h) as ApiResult10<ApiResponse3<PointSwapImportAllPollingResult>>
    }
    suspend fun pollImportAllResult(h: String): ApiResult10<ApiResponse3<PointSwapImportAllPollingResult>> {
        return handleCall(97041, h) as ApiResult10<ApiResponse3<PointSwapImportAllPollingResult>>
    }


    /**
     * 모두 가져오기 요청 목록 등록.
     *
     * @param cardsInfo 서버에 전달할 값.
     */
    suspend fun registerImportAll(
        cardsInfo: List<PointSwapImportAllRequestInfo>,
    ): ApiResult10<ApiResponse3<PointSwapImportAllRegisterResult>> {
        val type = PointSwapRegisterType().type
        val builder = ApiRequest6()
        builder.endpoint = ApiUrlV2.YF.tJk()
        builder.method = RequestMethod.POST

        // Serializing and then reparsing makes the body hold a real JSON array rather than a
        // quoted string.
        val cardsJsonStr = JsonParser2.toJsonObjectString(cardsInfo)
        val cardsJson = JSONArray(cardsJsonStr)

        val map = mapOf("" to cardsJson)
        val body = JSONObject(map)
        builder.setBody(body)

        return executeRequest(builder.getCallResult(), type)
    }



    /**
     * 모두 가져오기 선택 항목 전송.
     *
     */
    suspend fun submitImportSelection(
        cardsInfo: List<String>, userHashNo: String, userKeyNo: String
    ): ApiResult10<PaycoAuthResponse2> {
        val type = ResponseTypeToken61().type
        val builder = ApiRequest6()

        builder.endpoint = ApiUrlV2.hF.tJk()
        builder.method = RequestMethod.POST

        val cardsList = mapOf("" to userHashNo)
        val userHashNoList = mapOf("" to cardsInfo)
        val userKeyNoList = mapOf("" to userKeyNo)
        val body = JSONObject(
            cardsList + userHashNoList + userKeyNoList
        )
        builder.setBody(body)
        return executeRequest(builder.getCallResult(), type)
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val TAG = ""
    }

}
