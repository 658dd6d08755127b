/*
 * Sends a POST request to the gateway URL and parses the response as the ResponseTypeToken type.
 * The outcome is then mapped onto the flow: a typed value is emitted, and a wrapped source or a
 * failure is thrown as an ApiException.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.paycoRequestFlow(secure: Boolean) {
    val type = ResponseTypeToken().type

    val builder = ApiRequest6()
    builder.endpoint = ApiUrlV2.GW.url()
    builder.method = RequestMethod.POST
    // Only a non-secure call turns on debugMode and attaches a response policy built from the JSON
    // object check.
    if (!secure) {
        builder.debugMode = true
        builder.policy = ResponseCallback(JsonObjectCheckLambda2.instance)
    }
    val request = builder.getCallResult()

    val result = executeRequest(request, type)
    // These checks are separate ifs, so a result of none of the three types ends the flow with
    // nothing emitted.
    if (result is TypedHolder<*>) emit(result.value)
    if (result is SourceWrapper<*>) throw ApiException(result.source)
    if (result is FailureResult) {
        var message = result.exception.message
        // A null or blank exception message is replaced with a fallback message that is built at
        // run time.
        if (message == null || message.isBlank()) {
            // the fallback message is decoded at run time
            val seed = KeySeed.value()
            val base = (31447.inv() and seed or (seed.inv() and 0x7ad7)).toShort().toInt()
            val offset = (KeySeed.value() xor 0x4d42).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val decoded = codec.decode(ch)
                var sum = base
                var carry = index
                // Adds index to base with repeated xor and a shifted carry, which gives base +
                // index.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // By the and/or identity, each code point is the decoded char plus base, index and
                // offset.
                codePoints[index] = codec.encode((sum and decoded) + (sum or decoded) + offset)
                index++
            }
            message = String(codePoints, 0, index)
        }
        // The failure is reported as an ApiError that is marked unsuccessful, with code -1.
        throw ApiException(ApiError(false, -1, message))
    }
}
