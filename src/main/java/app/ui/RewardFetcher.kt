/*
 * Fetches reward data with a GET request to the V2 request URL carrying one query parameter, then
 * emits the parsed value into the given flow collector. The response type comes from a type token.
 * When the fetcher is not cacheable, the request also gets debug mode and a JSON-checking response
 * policy. A typed result is emitted. A result carrying a source is thrown as ApiException3, and a
 * failure is thrown with its exception message or a built fallback text.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

import java.lang.reflect.Type

import kotlinx.coroutines.flow.FlowCollector

class RewardFetcher(
    private val cacheable: Boolean
) {
    suspend fun fetch(collector: FlowCollector<Any?>) {
        // The anonymous type token keeps the generic response type at runtime so the response can
        // be parsed into it.
        val responseType: Type = ApiResponseTypeToken15().type
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.Companion.getRequestUrl()
            method = RequestMethod.GET
            val paramName = StringDecoder2.decodeWithKeyA(
                "",
                (PcgRandom.seedInt() xor -24148).toShort(),
                (PcgRandom.seedInt() xor -19580).toShort()
            )
            // Decode an obfuscated literal in place.
            val valueKey = (TokenSeed.seedInt() xor -13381).toShort()
            val valueCodes = IntArray("".length)
            val valueCursor = StringCursor("")
            var valueIndex = 0
            while (valueCursor.hasNext()) {
                val ch = valueCursor.nextChar()
                val codec = CharCodec.shift(ch)
                // Each code is the character's measured value plus the key XORed with the
                // character's index.
                valueCodes[valueIndex] = codec.restore((valueIndex xor valueKey.toInt()) + codec.measure(ch))
                valueIndex++
            }
            setQueryParams(
                hashMapOf(
                    paramName to String(valueCodes, 0, valueIndex)
                )
            )
            // Cacheable fetchers skip this block and keep the request's default debug flag and
            // policy.
            if (!cacheable) {
                debugMode = true
                policy = ResponseCallback(JsonCheckLambda2)
            }
        }.getCallResult()
        // The when is a statement, so a result matching none of the three cases returns without
        // emitting or throwing.
        when (val result = request.executeRequest(responseType)) {
            is TypedHolder -> collector.emit(result.value)
            is SourceWrapper -> throw ApiException3(result.source)
            is FailureResult -> {
                throw ApiException3(
                    ErrorInfo3(
                        false,
                        -1,
                        result.exception.message.takeIf { !it.isNullOrBlank() }
                            ?: run {
                                // Decode an obfuscated fallback literal.
                                val messageKey = (SecureSeed.randomInt() xor 25988).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.nextChar()
                                    val codec = CharCodec.shift(ch)
                                    val value = codec.measure(ch)
                                    val mask = ShortTable.values[index % ShortTable.values.size]
                                    val doubled = messageKey + messageKey
                                    // Unlike the other loops, the mask here is XORed with twice
                                    // the key plus the index, then added to the character's value.
                                    codes[index] = codec.restore((mask.toInt() xor (doubled + index)) + value)
                                    index++
                                }
                                String(codes, 0, index)
                            }
                    )
                )
            }
        }
    }
}
