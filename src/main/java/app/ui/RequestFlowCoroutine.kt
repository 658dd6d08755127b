/*
 * Builds a POST request to the FLOW_REQUEST endpoint and runs it inside a flow builder. Its four
 * query parameters carry the shop code, the email, the device language and one value built by a
 * private helper. A success value is emitted to the collector. Both error outcomes are thrown as
 * ApiException3, so collectors handle one exception type. The private helpers build parameter
 * names, values and a fallback message one code point at a time.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * Executes the actual network request inside a flow builder.
 */
class RequestFlowCoroutine(
    val showProgress: Boolean,
    val shopCode: String,
    val email: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The token supplies the full generic response type that executeRequest needs to parse the
        // body.
        val type = FlowResponseTypeToken().type
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.FLOW_REQUEST.getUrl()
            method = RequestMethod.POST
            // hashMapOf keeps no order, and if two keys come out equal, the later pair replaces
            // the earlier one.
            setQueryParams(
                hashMapOf(
                    AlphaDecoder.decode("", (GammaSeed.value() xor -16764).toShort()) to decodeFirstParamValue(),
                    decodeSecondParamName() to shopCode,
                    BetaDecoder.decode(
                        "",
                        (AlphaSeed.value() xor -8632).toShort(),
                        (AlphaSeed.value() xor -23401).toShort(),
                    ) to email,
                    GammaDecoder.decode(
                        "",
                        (BetaSeed.value() xor -2004).toShort(),
                        (BetaSeed.value() xor -21062).toShort(),
                    ) to Locale.getDefault().language,
                ),
            )
            async = true
            // Only requests made without progress get debugMode and the custom response policy;
            // otherwise ApiRequest6's defaults stay in place.
            if (!showProgress) {
                debugMode = true
                policy = ResponseCallback(ResponseHandlerLambda.instance)
            }
        }.getCallResult()
        // Exactly one branch runs: emit on ApiSuccess, or throw on Error and Failure, so nothing
        // is emitted on failure.
        when (val result = executeRequest(request, type)) {
            is ApiSuccess -> collector.emit(result.value)
            is Error -> throw ApiException3(result.source)
            is Failure -> {
                var message = result.exception.message
                // A null or blank exception message is replaced so the thrown response always
                // carries text.
                if (message.isNullOrBlank()) {
                    message = defaultFailureMessage()
                }
                // A transport failure is wrapped as a response with success false and code -1,
                // matching the shape of server errors.
                throw ApiException3(
                    ApiResponse48(
                        success = false,
                        code = -1,
                        message = message,
                    ),
                )
            }
        }
    }

    /**
     * Shifts each code point within its GlyphMap by three times key plus the code point's index.
     * The array is sized by the source's char length, which is never less than its code point
     * count, so indexing by count cannot overflow.
     */
    private fun decodeFirstParamValue(): String {
        val key = (DeltaSeed.value() xor 0x6931).toShort()
        val reader = CodePointReader("")
        val codePoints = IntArray("".length)
        var count = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val glyphs = GlyphMap.of(codePoint)
            codePoints[count] = glyphs.fromOffset(key + key + key + count + glyphs.toOffset(codePoint))
            count++
        }
        // Only the first count entries are used, because surrogate pairs yield fewer code points
        // than chars.
        return String(codePoints, 0, count)
    }

    /**
     * Subtracts shift plus the index from each code point's GlyphMap offset, then adds offset.
     */
    private fun decodeSecondParamName(): String {
        val shift = (AlphaSeed.value() xor -15284).toShort()
        val offset = (AlphaSeed.value() xor -21716).toShort()
        val reader = CodePointReader("")
        val codePoints = IntArray("".length)
        var count = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val glyphs = GlyphMap.of(codePoint)
            codePoints[count] = glyphs.fromOffset(glyphs.toOffset(codePoint) - (shift + count) + offset)
            count++
        }
        return String(codePoints, 0, count)
    }

    /**
     * For each code point, takes a KeyTable entry cycled by index and XORs it with twice base plus
     * index times step. The result is then added to the code point's GlyphMap offset.
     */
    private fun defaultFailureMessage(): String {
        val base = (EpsilonSeed.value() xor 0x3fe1).toShort()
        val step = (EpsilonSeed.value() xor 0x18a4).toShort()
        val reader = CodePointReader("")
        val codePoints = IntArray("".length)
        var count = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val glyphs = GlyphMap.of(codePoint)
            val mask = KeyTable.values[count % KeyTable.values.size]
            val mixed = mask.toInt() xor (base + base + count * step)
            codePoints[count] = glyphs.fromOffset(mixed + glyphs.toOffset(codePoint))
            count++
        }
        return String(codePoints, 0, count)
    }
}
