/*
 * Requests info from ApiUrlV2's info URL with a GET that carries the token as its one query
 * parameter, then turns the result into either an emitted value or a thrown ApiException3. A
 * request that is not silent also gets debug mode and a ResponseCallback policy built on
 * NonNullJsonValidator. A TypedHolder's value goes to the collector, while ApiError2 and
 * FailureResult results are rethrown with their details.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

class PaycoInfoFetcher(
    private val silent: Boolean,
    private val token: String,
) {
    suspend fun fetch(collector: FlowCollector<Any?>) {
        val typeToken = ResultTypeToken().type
        val request = ApiRequest6()
        request.endpoint = ApiUrlV2.Urls.infoUrl()
        request.method = RequestMethod.GET
        val paramSeed = QuerySeed.value()
        // The parameter name is decoded with a key mixed from QuerySeed and a fixed constant, and
        // the map holds only that one entry, bound to the token.
        request.setQueryParams(mutableMapOf(SingleKeyDecoder.decode("", ((paramSeed or 0xfffff643.toInt()) and (paramSeed.inv() or (-2493).inv())).toShort()) to token))
        if (!silent) {
            request.debugMode = true
            request.policy = ResponseCallback(NonNullJsonValidator)
        }
        val apiResult = ApiClient.execute(request.getCallResult(), typeToken)
        if (apiResult is TypedHolder<*>) {
            val value = apiResult.value
            collector.emit(value)
        }
        if (apiResult is ApiError2) {
            throw ApiException3(apiResult.source)
        }
        if (apiResult is FailureResult) {
            var message = apiResult.exception.message
            if (message == null || message.isBlank()) {
                // Falls back to a protected default message
                val seed = MessageSeed.value()
                val key = (((-24732).inv() and seed) or (seed.inv() and 0x609b.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.toCode(codePoint)
                    // The carry loop below adds key to itself with xor and a shifted and, so sum
                    // ends at twice key; for example, key 7 gives 14.
                    var sum = key.toInt()
                    var carry = key.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Each output code is twice the key plus the current position plus the input's
                    // code, so the same input code point yields a different output at each
                    // position.
                    codes[index] = codec.fromCode(sum + index + decoded)
                    index++
                }
                message = String(codes, 0, index)
            }
            throw ApiException3(ErrorInfo3(false, -1, message))
        }
    }
}
