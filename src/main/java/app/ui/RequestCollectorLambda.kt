/*
 * Sends one POST request to the agreement terms endpoint and turns the outcome into flow output.
 * The two constructor strings become query values under decoded key names. A success emits the
 * response value to the collector, and every error case ends in an ErrorDetails exception.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

class RequestCollectorLambda(
    private val cacheEnabled: Boolean,
    private val firstParam: String,
    private val secondParam: String
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        // The anonymous TypeToken subclass keeps the generic ApiResponse3 type, so the response
        // can be parsed into it.
        val responseType = object : TypeToken<ApiResponse3<Any>>() {}.type

        val builder = ApiRequest6().apply {
            endpoint = ApiUrlV2.AGREEMENT_TERMS.url()
            method = RequestMethod.POST

            val firstKey = PcgRandom.seedInt().let { seed ->
                ByteUtils4.decodeTextAlt(
                    "",
                    ((seed or -938) and (seed.inv() or 937)).toShort()
                )
            }
            val secondKey = RandomGenerator.getSeedInt().let { seed ->
                PayloadCodec.decodeStringWithKey(
                    "",
                    ((seed and 19385) or (seed.inv() and -19386)).toShort()
                )
            }

            // The map keeps insertion order, with firstParam under firstKey and secondParam under
            // secondKey.
            setQueryParams(mutableMapOf(firstKey to firstParam, secondKey to secondParam))

            // Only when caching is off does the request turn on debug mode and check the JSON
            // result with JsonValidator6.
            if (!cacheEnabled) {
                debugMode = true
                policy = JsonResultChecker(JsonValidator6)
            }
        }

        val callResult = builder.getCallResult()

        when (val result = executeRequest<ApiResponse3<Any>>(callResult, responseType)) {
            is TypedHolder<*> -> collector.emit(result.value)
            is SourceWrapper<*> -> throw ErrorDetails(result.source)
            is FailureResult<*> -> {
                // A null or blank exception message is replaced by a decoded fallback text.
                val message = result.exception.message.takeIf { !it.isNullOrBlank() }
                    ?: SeedGenerator.getCachedInt().let { seed ->
                        ApkCertLoader.decodeString(
                            "",
                            ((seed or 0x3e16) and (seed.inv() or -15895)).toShort()
                        )
                    }

                // A failure is reported as an unsuccessful response with code -1, the same way as
                // a SourceWrapper error.
                throw ErrorDetails(
                    ApiResponse48(isSuccess = false, code = -1, message = message)
                )
            }
        }
    }
}
