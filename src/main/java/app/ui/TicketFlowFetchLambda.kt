/*
 * A flow body that fetches ticket info with a GET request and emits the parsed value to the
 * collector. It builds an ApiRequest6 with the ticket URL and query parameters, runs it against a
 * response type token, and maps each result kind to an emit or a CouponException. When
 * forceRefresh is false, the request also gets debugMode and a JSON response filter.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class TicketFlowFetchLambda(
    @JvmField val forceRefresh: Boolean,
    @JvmField val ticketId: String
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The token's type is passed to performRequest so the response can be parsed into that
        // type.
        val type = FeatureBannerTypeToken().type
        val builder = ApiRequest6().apply {
            url = ApiUrlV2.TICKET_INFO.getUrl()
            requestMethod = RequestMethod.GET

            // The key for the derived parameter value built below.
            val paramKey = ByteUtils4.decodeText("", (SecureSeed.randomInt() xor 0x5656).toShort())
            val paramSeed = (SeedProviderT.seed() xor 0xfffff58e.toInt()).toShort()
            val paramCodes = IntArray("".length)
            val paramChars = IntStateMachine("")
            var paramLength = 0
            while (paramChars.hasNext()) {
                val ch = paramChars.next()
                val codec = GlyphCodec.of(ch)
                val decoded = codec.decode(ch)
                // Keys are used in turn by index; with four keys, index 5 takes keys[1].
                val tableKey = KeyTable.keys[paramLength % KeyTable.keys.size]
                paramCodes[paramLength] =
                    codec.encode((tableKey.toInt() xor (paramSeed + paramSeed + paramLength)) + decoded)
                paramLength++
            }

            // hashMapOf keeps only the last value if two decoded keys are the same.
            setQueryParams(
                hashMapOf(
                    ApkCertLoader.decodeWithKeys(
                        "",
                        (PaymentTypeIdPrimaryCaseSensitive.seed() xor 0x693e).toShort(),
                        (PaymentTypeIdPrimaryCaseSensitive.seed() xor 0x3534).toShort()
                    ) to ticketId,
                    ByteUtils3.decodeWithKeys(
                        "",
                        (PaymentTypeIdPrimaryCaseSensitive.seed() xor 0x4ba0).toShort(),
                        (PaymentTypeIdPrimaryCaseSensitive.seed() xor 0x6a8d).toShort()
                    ) to AppVersionProvider().currentVersion().toString(),
                    paramKey to String(paramCodes, 0, paramLength),
                    ApkCertLoader.decodeString("", (SeedProviderT.seed() xor 0xffffc256.toInt()).toShort()) to
                            ByteUtils4.decodeTextAlt("", (SecureSeed.randomInt() xor 0x46cd).toShort())
                )
            )
            // Only requests that do not force a refresh get debugMode and the JSON filter.
            if (!forceRefresh) {
                debugMode = true
                @Suppress("UNCHECKED_CAST")
                val check = JsonObjectCheckLambda.instance as (JSONObject) -> Boolean
                event = JsonResponseFilter(check)
            }
        }

        // A TypedHolder emits its value once; a SourceWrapper is thrown as a CouponException with
        // its source.
        when (val apiResult = performRequest(builder.getCallResult(), type)) {
            is TypedHolder -> {
                collector.emit(apiResult.value)
            }
            is SourceWrapper -> throw CouponException(apiResult.source)
            is FailureResult -> {
                var message = apiResult.exception.message
                // A null or blank exception message is replaced by a decoded fallback.
                if (message.isNullOrBlank()) {
                    val fallbackSeed = (MersenneRandom.nextInt() xor 0xfffff1a4.toInt()).toShort()
                    val fallbackCodes = IntArray("".length)
                    val fallbackChars = IntStateMachine("")
                    var fallbackLength = 0
                    while (fallbackChars.hasNext()) {
                        val ch = fallbackChars.next()
                        val codec = GlyphCodec.of(ch)
                        val decoded = codec.decode(ch)
                        // Each code is shifted by fallbackSeed * 3 plus its index; at index 4 the
                        // shift is 3 * seed + 4.
                        fallbackCodes[fallbackLength] = codec.encode(fallbackSeed * 3 + fallbackLength + decoded)
                        fallbackLength++
                    }
                    message = String(fallbackCodes, 0, fallbackLength)
                }
                // The failure reaches the collector's caller as an unsuccessful response with code
                // -1.
                throw CouponException(
                    ApiResponse48<Any>(
                        success = false,
                        code = -1,
                        message = message
                    )
                )
            }
        }
    }
}
