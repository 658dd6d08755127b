/*
 * Holds mutable settings for a network request and, once a method is set, turns them into a
 * request through RequestFactory2. Most getters and setters pass a selector number to the private
 * dispatch method, which reduces it modulo a key-derived value to pick a branch; interceptors and
 * statusCodes are read or written directly instead. Setters normalize their input: empty bodies,
 * empty header maps and blank tags are stored as null, while a null query map becomes an empty
 * HashMap. applyRequest copies settings from an existing BaseRequest, after which individual
 * setters can change them.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import org.json.JSONObject

class ApiRequest6 {
    @JvmField var method: RequestMethod? = null
    @JvmField var headers: Map<String, String>? = null
    @JvmField var body: JSONObject? = null
    @JvmField var useCache = false
    /**
     * Nullable flag that starts as false and is handed to SearchFilterState unchanged.
     */
    @JvmField var debugMode: Boolean? = false
    /**
     * Starts as an empty map, and the query-params setter stores an empty HashMap for null,
     * because the build branch reads this field with a non-null assertion.
     */
    @JvmField var queryParams: Map<String, String>? = HashMap()
    @JvmField var tag: String? = null
    @JvmField var callback: ErrorMessageMapper? = null
    @JvmField var sendAsJson = false
    @JvmField var interceptors: List<Selectable>? = null
    @JvmField var attachments: Map<String, FieldValue>? = null
    @JvmField var statusCodes: List<Int>? = null
    @JvmField var parser: JsonIntegerMapper? = null
    @JvmField var async = false
    @JvmField var policy: JsonResultChecker? = null
    @JvmField var endpoint: String? = null
    @JvmField var urlPath: String? = null


    /**
     * Reduces the selector modulo the value of 0x586c8949 xor DispatchKey.get(). A branch then
     * reads one field, stores one normalized value, builds the request, or copies state from a
     * BaseRequest. Setter branches and selectors that match no branch return null.
     */
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor DispatchKey.get())) {
            1 -> {
                // No request is built without a method. The thrown IllegalArgumentException
                // message is a decoded prefix, then the endpoint, then a suffix assembled below.
                if (method == null) {
                    val templateBuilder = StringBuilder(
                        MessageDecoder.decode("", (BiasKey.get() xor 0x1ca5).toShort())
                    ).append(endpoint)
                    // Each code point is decoded through its GlyphCodec, reduced by suffixBase xor
                    // (index * suffixStep), and re-encoded, so the shift changes with position; at
                    // index 3 the mask is 3 * suffixStep.
                    val suffixBase = (MaskKey.get() xor 0x3c04).toShort()
                    val suffixStep = (MaskKey.get() xor 0x1ed4).toShort()
                    val suffixCodes = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixLength = 0
                    while (suffixReader.hasNext()) {
                        val codePoint = suffixReader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        val mask = suffixLength * suffixStep
                        suffixCodes[suffixLength] = codec.encode(decoded - (suffixBase.toInt() xor mask))
                        suffixLength++
                    }
                    throw IllegalArgumentException(
                        templateBuilder.append(String(suffixCodes, 0, suffixLength)).toString()
                    )
                } else {

                    // A null policy, parser, callback or interceptor list falls back to the shared
                    // default held in AppStateHolder. Endpoint and queryParams must be non-null at
                    // this point, and the method must already be set.
                    return RequestFactory2.createRequest(
                        SearchFilterState(
                            endpoint!!,
                            queryParams!!,
                            urlPath,
                            sendAsJson = sendAsJson,
                            useCache = useCache,
                            statusCodes = statusCodes,
                            debugMode = debugMode,
                            policy = policy ?: AppStateHolder.jsonResultChecker,
                            parser = parser ?: AppStateHolder.jsonIntegerMapper,
                            callback = callback ?: AppStateHolder.errorMessageMapper,
                            interceptors = interceptors ?: AppStateHolder.itemList
                        ),
                        method!!,
                        headers,
                        body,
                        tag,
                        attachments,
                        async
                    )
                }
            }

            2 -> return body

            3 -> return parser

            4 -> return queryParams

            5 -> return callback

            6 -> return method

            7 -> return attachments

            8 -> return headers

            10 -> return tag

            12 -> return policy

            13 -> return urlPath

            14 -> return endpoint

            15 -> return async

            16 -> return sendAsJson

            17 -> return useCache

            18 -> return debugMode

            19 -> {
                // An empty JSON object is stored as null, so an empty body and no body are passed
                // on the same way.
                val value = args[0] as JSONObject?
                body = if (value != null && value.length() != 0) value else null
            }

            20 -> {
                parser = args[0] as JsonIntegerMapper?
            }

            21 -> {
                // A null map is replaced by a new empty HashMap rather than stored.
                val value = args[0] as Map<String, String>?
                queryParams = if (value != null) value else HashMap()
            }

            22 -> {
                callback = args[0] as ErrorMessageMapper?
            }

            23 -> {
                // An empty header map is stored as null, the same as no headers.
                val value = args[0] as Map<String, String>?
                headers = if (value == null || value.isEmpty()) null else value
            }

            25 -> {
                useCache = args[0] as Boolean
            }

            26 -> {
                // A blank tag such as "   " is stored as null.
                val value = args[0] as String?
                tag = if (value != null && !value.isBlank()) value else null
            }

            27 -> {
                // Copies endpoint, path, flags and handlers from the source request's state. Query
                // params go through setQueryParams as a mutable copy, so they get the same null
                // handling. Method, headers, body, tag, attachments and async are not copied and
                // keep their current values.
                val apiRequest: BaseRequest = args[0] as BaseRequest
                val state = apiRequest.state
                endpoint = state.endpoint
                setQueryParams(apiRequest.getParams().toMutableMap())
                urlPath = state.urlPath
                statusCodes = state.statusCodes
                debugMode = state.debugMode
                useCache = state.useCache
                policy = state.policy
                parser = state.parser
                callback = state.callback
                interceptors = state.interceptors
                sendAsJson = state.sendAsJson
            }

        }
        return null
    }
    /**
     * Public entry to the same branch selection, for callers that supply their own selector.
     */
    fun dispatchInvoke(selector: Int, vararg args: Any?): Any? {
        return dispatch(selector, *args)
    }

    fun getQueryParams(): Map<String, String>? {
        return dispatch(363904) as Map<String, String>?
    }

    fun setTag(tag: String?) {
        dispatch(655046, tag)
    }

    fun setCallback(callback: ErrorMessageMapper?) {
        dispatch(994682, callback)
    }

    fun applyRequest(apiRequest: BaseRequest) {
        dispatch(970427, apiRequest)
    }

    /**
     * Writes the field directly, without going through dispatch, so no normalization is applied.
     */
    fun setInterceptors(interceptors: List<Selectable>?) {
        this.interceptors = interceptors
    }

    fun getStatusCodes(): List<Int>? {
        return statusCodes
    }

    fun setBody(body: JSONObject?) {
        dispatch(315399, body)
    }

    /**
     * The selected branch returns a Boolean, and the result is cast from Any?.
     */
    fun getSendAsJson(): Boolean {
        return dispatch(970416) as Boolean
    }


    fun getAttachments(): Map<String, FieldValue>? {
        return dispatch(618637) as Map<String, FieldValue>?
    }

    fun getInterceptors(): List<Selectable>? {
        return interceptors
    }

    fun getUrlPath(): String? {
        return dispatch(739943) as String?
    }

    fun getPolicy(): JsonResultChecker? {
        return dispatch(800592) as JsonResultChecker?
    }

    fun getParser(): JsonIntegerMapper? {
        return dispatch(570113) as JsonIntegerMapper?
    }


    fun setUseCache(useCache: Boolean) {
        dispatch(376055, useCache)
    }

    fun getTag(): String? {
        return dispatch(788460) as String?
    }

    /**
     * Runs the build branch and returns the created request. It throws IllegalArgumentException
     * when no method has been set.
     */
    fun getCallResult(): ApiRequest {
        return dispatch(1079571) as ApiRequest

    }

    fun getEndpoint(): String? {
        return dispatch(1006804) as String?
    }

    fun getCallback(): ErrorMessageMapper? {
        return dispatch(533725) as ErrorMessageMapper?
    }

    fun getMethod(): RequestMethod? {
        return dispatch(388166) as RequestMethod?
    }

    fun setParser(parser: JsonIntegerMapper?) {
        dispatch(448830, parser)
    }

    fun isAsync(): Boolean {
        return dispatch(242615) as Boolean
    }


    fun getHeaders(): Map<String, String>? {
        return dispatch(12138) as Map<String, String>?

    }

    /**
     * Goes through the normalizing branch, so passing null leaves an empty map rather than null.
     */
    fun setQueryParams(params: Map<String, String>?) {
        dispatch(982551, params)
    }

    fun isUseCache(): Boolean {
        return dispatch(1164497) as Boolean
    }

    fun setHeaders(headers: Map<String, String>?) {
        dispatch(339663, headers)
    }

    fun getDebugMode(): Boolean? {
        return dispatch(327528) as Boolean?
    }

    fun getBody(): JSONObject? {
        return dispatch(363902) as JSONObject?
    }

}
