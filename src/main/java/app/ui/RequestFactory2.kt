/*
 * Builds ApiRequest objects whose subtype is chosen by RequestMethod, converts such requests back
 * into PaymentRequest5 specs, and supplies header and query maps. Every public entry point packs
 * its arguments into dispatch, which reduces a member index against a runtime key and runs the
 * matching branch. The mask-applying branch nulls the masked arguments and then calls
 * createRequest, so both creation paths end in the same method switch. The shared type field is
 * computed once and handed out unchanged by one branch.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import java.lang.reflect.Type
import okhttp3.Headers
import org.json.JSONObject

object RequestFactory2 {
    /**
     * Computed from FactoryTypeToken when the object initializes; the branch for remainder 5
     * returns this same instance.
     */
    @JvmField
    val type: Type = FactoryTypeToken().type

    @JvmStatic
    fun buildSpec(request: ApiRequest, errorInfo: ErrorInfo3): PaymentRequest5? =
        dispatch(169827, request, errorInfo) as PaymentRequest5?

    // The mask marks which arguments fall back to their defaults.
    @JvmStatic
    fun createRequestWithDefaults(
        options: SearchFilterState,
        method: RequestMethod?,
        headers: Map<String, String>?,
        body: JSONObject?,
        endpoint: String?,
        parameters: Map<String, FieldValue>?,
        noResponseContent: Boolean,
        mask: Int,
        marker: Any?
    ): ApiRequest = dispatch(
        582243, options, method, headers, body, endpoint, parameters, noResponseContent, mask, marker
    ) as ApiRequest

    /**
     * The cast to a non-null ApiRequest throws if dispatch returns null, as it does for any
     * unmatched remainder; getType2, getHeadersOrEmpty and toMap behave the same way.
     */
    @JvmStatic
    fun createRequest(
        options: SearchFilterState,
        method: RequestMethod?,
        headers: Map<String, String>?,
        body: JSONObject?,
        endpoint: String?,
        parameters: Map<String, FieldValue>?,
        noResponseContent: Boolean
    ): ApiRequest = dispatch(
        970402, options, method, headers, body, endpoint, parameters, noResponseContent
    ) as ApiRequest

    @JvmStatic
    fun getType2(): Type = dispatch(303255) as Type

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getHeadersOrEmpty(
        options: SearchFilterState,
        fallback: Map<String, String>?
    ): Map<String, String> = dispatch(812716, options, fallback) as Map<String, String>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun toMap(headers: Headers?): Map<String, String> = dispatch(109174, headers) as Map<String, String>

    /**
     * Shifts each code point by second - first - index, with both keys derived from StringSeed;
     * its result prefixes the error for an unmatched method.
     */
    private fun decodeMethodError(encoded: String): String {
        val first = (StringSeed.value() xor 0x4dbd).toShort()
        val second = (StringSeed.value() xor 0x428c).toShort()
        val out = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            out[index] = codec.fromValue(codec.toValue(codePoint) - (first + index) + second)
            index++
        }
        return String(out, 0, index)
    }

    // The member index is reduced against a runtime key to pick the branch.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor DispatchSeed.value())) {
            // Picks the request class from the method: only POST receives endpoint and
            // noResponseContent, only MULTIPART receives parameters, and GET and DELETE get no
            // body.
            2 -> {
                val options = args[0] as SearchFilterState
                val method = args[1] as RequestMethod?
                val headers = args[2] as Map<String, String>?
                val body = args[3] as JSONObject?
                val endpoint = args[4] as String?
                val parameters = args[5] as Map<String, FieldValue>?
                val noResponseContent = args[6] as Boolean
                // A null method matches no enum entry and lands in else, throwing
                // IllegalStateException with the method appended.
                return when (method) {
                    RequestMethod.GET -> RequestState(options, headers)
                    RequestMethod.POST -> ApiRequest10(options, headers, body, endpoint, noResponseContent)
                    RequestMethod.PUT -> ApiRequest2(options, headers, body)
                    RequestMethod.DELETE -> RemoteRequest2(options, headers)
                    // Null parameters become a fresh empty HashMap, so the multipart request never
                    // receives null.
                    RequestMethod.MULTIPART -> RemoteRequest(options, parameters ?: HashMap(), headers)
                    else -> throw IllegalStateException(decodeMethodError("") + method)
                }
            }
            3 -> {
                val options = args[0] as SearchFilterState
                val method = args[1] as RequestMethod?
                val headers = args[2] as Map<String, String>?
                val body = args[3] as JSONObject?
                val endpoint = args[4] as String?
                val parameters = args[5] as Map<String, FieldValue>?
                val noResponseContent = args[6] as Boolean
                val mask = args[7] as Int
                // Each set bit nulls its argument: 2 method, 4 headers, 8 body, 16 endpoint, 32
                // parameters, while 64 forces noResponseContent to false; options is never masked.
                // Mask 6 nulls method and headers, so createRequest then throws for the null
                // method.
                return createRequest(
                    options,
                    if ((mask and 2) != 0) null else method,
                    if ((mask and 4) != 0) null else headers,
                    if ((mask and 8) != 0) null else body,
                    if ((mask and 16) != 0) null else endpoint,
                    if ((mask and 32) != 0) null else parameters,
                    if ((mask and 64) != 0) false else noResponseContent
                )
            }
            4 -> {
                // Null headers give an empty map rather than null.
                val headers = args[0] as Headers?
                if (headers == null) return HashMap<String, String>()
                val map = HashMap<String, String>()
                // OkHttp's names() lists each field name once and headers[name] returns that
                // name's last value, so repeated headers keep only the last one.
                for (name in headers.names()) {
                    val value = headers[name]
                    if (value != null) {
                        map[name] = value
                    }
                }
                return map
            }
            5 -> return RequestFactory2.type
            // Query params win over the fallback, and a new empty map is returned when both are
            // null, so the caller never gets null.
            6 -> {
                val options = args[0] as SearchFilterState
                val fallback = args[1] as Map<String, String>?
                return options.queryParams ?: fallback ?: HashMap<String, String>()
            }
            7 -> {
                val request = args[0] as ApiRequest
                val errorInfo = args[1] as ErrorInfo3
                // Each subtype maps its own fields onto PaymentRequest5: a null endpoint becomes
                // an empty tag, a null debugMode becomes false, and params are copied into a new
                // mutable map. Subtypes not listed return null.
                when (request) {
                    is RequestState -> {
                        val tag = request.state.endpoint ?: ""
                        // RequestState, built for GET, passes headers and params with no body.
                        return PaymentRequest5(
                            tag, errorInfo, request.headers, null, null,
                            request.getParams().toMutableMap(), request.state.statusCodes,
                            request.state.debugMode ?: false
                        )
                    }
                    is ApiRequest10 -> {
                        val tag = request.state.endpoint ?: ""
                        val headers = request.headers
                        // A null body falls back to parsing the endpoint string as a JSON object,
                        // which throws JSONException if that string is not valid JSON; if both are
                        // null the body stays null.
                        val body = request.body ?: request.endpoint?.let { JSONObject(it) }
                        return PaymentRequest5(
                            tag, errorInfo, headers, null, body,
                            request.getParams().toMutableMap(), request.state.statusCodes,
                            request.state.debugMode ?: false
                        )
                    }
                    is RemoteRequest2 -> {
                        val tag = request.state.endpoint ?: ""
                        return PaymentRequest5(
                            tag, errorInfo, request.headers, null, null,
                            request.getParams().toMutableMap(), request.state.statusCodes,
                            request.state.debugMode ?: false
                        )
                    }
                    is ApiRequest2 -> {
                        val tag = request.state.endpoint ?: ""
                        // The PUT request class passes its body directly.
                        return PaymentRequest5(
                            tag, errorInfo, request.headers, null, request.body,
                            request.getParams().toMutableMap(), request.state.statusCodes,
                            request.state.debugMode ?: false
                        )
                    }
                    is RemoteRequest -> {
                        val tag = request.state.endpoint ?: ""
                        // Multipart requests put extras in the headers slot and their parameters
                        // in the fourth slot, the only subtype that fills it.
                        return PaymentRequest5(
                            tag, errorInfo, request.extras, request.parameters, null,
                            request.getParams().toMutableMap(), request.state.statusCodes,
                            request.state.debugMode ?: false
                        )
                    }
                    else -> return null
                }
            }
        }
        return null
    }
}
