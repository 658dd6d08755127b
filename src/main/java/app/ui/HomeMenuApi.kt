/*
 * Defines the client calls that read and update a home menu, plus a numeric dispatcher that starts
 * them for a caller-supplied continuation. The update and current-menu calls build an ApiRequest6
 * with an endpoint, a method and, for the update, a JSON body, then suspend in executeRequest with
 * a Gson type token for parsing. The legacy call sends a GET with one parameter through
 * RequestBuilder3 and ApiRequest3, and a JsonResponseCallback2 holding the coroutine's
 * continuation resumes it. invoke picks a call from the remainder of the id and returns either its
 * result or the suspension marker.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.home.PaycoHomeMenuInfo
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine

class HomeMenuApi : DefaultConstants2() {
    companion object {
        @JvmField
        val TAG: String = run {
            // Seed xor constant is cut to 16 bits and sign-extended, so 0x18000 becomes 0x8000,
            // which is -32768.
            val key = (BaseSeed.getIntValue() xor 31320).toShort().toInt()
            val raw = ""
            // A string has no more code points than chars, so idx stays in range, and String(out,
            // 0, idx) reads only the filled slots.
            val out = IntArray(raw.length)
            var idx = 0
            val iter = CodePointIterator(raw)
            while (iter.hasNext()) {
                val cp = iter.nextChar()
                val codec = CharCodec.forCode(cp)
                // The added offset grows by one per position, so the same input code point maps
                // differently at each index.
                out[idx] = codec.transform(key + key + idx + codec.measure(cp))
                idx += 1
            }
            String(out, 0, idx)
        }
    }

    @JvmField
    val requestName: String = run {
        // Two separate 16-bit values are derived, a base key and a per-position step, both from
        // the same seed.
        val key = (SeedProvider.getIntValue() xor 18395).toShort().toInt()
        val step = (SeedProvider.getIntValue() xor 8520).toShort().toInt()
        val raw = ""
        val out = IntArray(raw.length)
        var idx = 0
        val iter = CodePointIterator(raw)
        while (iter.hasNext()) {
            val cp = iter.nextChar()
            val codec = CharCodec.forCode(cp)
            // The step is scaled by the position and xored with the key before being subtracted,
            // so at idx 0 only the key applies.
            out[idx] = codec.transform(codec.measure(cp) - ((idx * step) xor key))
            idx += 1
        }
        String(out, 0, idx)
    }

    /**
     * Built once per instance and later handed to the legacy response callback.
     */
    @JvmField
    val serviceName: String = PairKeyDecoder.decode(
        "",
        (RouteSeed.getIntValue() xor -15076).toShort(),
        (RouteSeed.getIntValue() xor -1022).toShort()
    )

    @Throws(JSONException::class)
    suspend fun updateHomeMenu(userIdentifier: String, splitPwd: String): PaycoResult<PaycoResponse<PaycoHomeMenuInfo>> {
        // The token object preserves the full generic response type, which a plain class reference
        // would erase.
        val responseBodyType = HomeMenuUpdateTypeToken().type
        val reqBuilder = ApiRequest6()
        reqBuilder.endpoint = ApiUrlV2.HOME_MENU_UPDATE.toUrl()
        reqBuilder.method = RequestMethod.POST
        reqBuilder.async = false
        val payload = SelectedTabState(userIdentifier, splitPwd)
        // Only fields of SelectedTabState marked with Gson's @Expose end up in the JSON.
        val jsonBody = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(payload)
        // Re-parsing the Gson output into a JSONObject is what can raise the declared
        // JSONException.
        reqBuilder.setBody(JSONObject(jsonBody))
        val builtRequest = reqBuilder.getCallResult()
        return executeRequest(builtRequest, responseBodyType)
    }

    @Throws(JSONException::class)
    suspend fun fetchHomeMenu(): PaycoResult<PaycoResponse<PaycoHomeMenuInfo>> {
        val body = PaycoHomeMenuTypeToken().type
        val r2 = ApiRequest6()
        r2.endpoint = ApiUrlV2.HOME_MENU.toUrl()
        r2.method = RequestMethod.GET
        val built = r2.getCallResult()

        return executeRequest(built, body)
    }

    @Throws(JSONException::class)
    suspend fun fetchLegacyHomeMenu(): ApiResponse<PaycoHomeMenuInfo> = suspendCoroutine { continuation ->
        val typeTokenB = HomeMenuInfoType().type

        val requestInfo = HashMap<String, String>()
        // The request carries exactly one query parameter, whose key and value are both derived
        // from seeds.
        val paramKey = KeyDecoder.decode("", (RouteSeed.getIntValue() xor -23488).toShort())
        val paramValue = run {
            val k = (RouteSeed.getIntValue() xor -789).toShort().toInt()
            val raw = ""
            val out = IntArray(raw.length)
            var idx = 0
            val iter = CodePointIterator(raw)
            while (iter.hasNext()) {
                val cp = iter.nextChar()
                val codec = CharCodec.forCode(cp)
                // Unlike TAG, the doubled key plus index is subtracted from each code point, not
                // added.
                out[idx] = codec.transform(codec.measure(cp) - (k + k + idx))
                idx += 1
            }
            String(out, 0, idx)
        }
        requestInfo[paramKey] = paramValue
        val config = RequestBuilder3()
        config.reference = ApiUrlV2.HOME_MENU_INFO.toUrl()
        config.setMethodType(ApiUrlMethodType.GET)
        config.params = requestInfo
        val handlerName = run {
            val k = (TagSeed.getIntValue() xor -6459).toShort().toInt()
            val raw = ""
            val out = IntArray(raw.length)
            var idx = 0
            val iter = CodePointIterator(raw)
            while (iter.hasNext()) {
                val cp = iter.nextChar()
                val codec = CharCodec.forCode(cp)
                out[idx] = codec.transform(k + idx + codec.measure(cp))
                idx += 1
            }
            String(out, 0, idx)
        }
        // The callback takes the handler name, the type token, serviceName and the continuation it
        // must eventually resume.
        config.responseHandler = JsonResponseCallback2(handlerName, typeTokenB, serviceName, continuation)
        // The lambda returns right after starting the request, leaving the coroutine suspended for
        // the callback.
        ApiRequest3(config).execute()
    }

    // Routes a numeric id to the matching request; the last argument is the caller's continuation.
    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class)
    override fun invoke(id: Int, vararg request: Any?): Any? {
        // The divisor comes from the seed, so a zero divisor throws ArithmeticException, and a
        // negative id gives a negative remainder that falls through to null.
        return when (id % (0x586c8949 xor RouteSeed.getIntValue())) {
            // Starts the suspend block at once on the calling thread and returns the value or
            // COROUTINE_SUSPENDED.
            1 -> (suspend { fetchHomeMenu() }).startCoroutineUninterceptedOrReturn(
                request[0] as Continuation<PaycoResult<PaycoResponse<PaycoHomeMenuInfo>>>
            )

            2 -> (suspend { fetchLegacyHomeMenu() }).startCoroutineUninterceptedOrReturn(
                request[0] as Continuation<ApiResponse<PaycoHomeMenuInfo>>
            )

            // Expects two strings and then the continuation, and a wrong order fails with
            // ClassCastException.
            3 -> {
                val userIdentifier = request[0] as String
                val splitPwd = request[1] as String
                (suspend { updateHomeMenu(userIdentifier, splitPwd) }).startCoroutineUninterceptedOrReturn(
                    request[2] as Continuation<PaycoResult<PaycoResponse<PaycoHomeMenuInfo>>>
                )
            }

            else -> null
        }
    }
}
