/*
 * Sends a POST to the service endpoint with three decoded query parameters, then emits the typed
 * response value to the collector or throws ApiException3. The request is configured inside apply,
 * turned into a call by getCallResult, and then run by executeRequest with a response type token.
 * The private helpers below rebuild each parameter string code point by code point, shifting each
 * one by seeds and its position.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

class MealTicketFetcher(
    @JvmField val skipCache: Boolean
) {
    suspend fun fetch(collector: FlowCollector<Any?>) {
        // executeRequest needs this type token to shape the response, so it is created before the
        // request is built.
        val typeToken = ResponseTypeToken().type

        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.SERVICE_ENDPOINT.toUrl()
            method = RequestMethod.POST

            // Each key and each value in the map comes from a decoding helper, called with seeds
            // that are taken from the seed sources and xor-ed with constants.
            setQueryParams(
              hashMapOf(
                StringDecoderM.decodeStringA("", s = (SeedSource.seedValue() xor 0xffff9789.toInt()).toShort()) to decodeSum(
                    "",
                    (SeedSource.seedValue() xor 0xffff8d10.toInt()).toShort(),
                    (SeedSource.seedValue() xor 0xffff9359.toInt()).toShort()
                ),
                decodeWithKeyTable("", (SeedSupplier.seedValue() xor 0xffffbfd6.toInt()).toShort()) to decodeDifference(
                    "",
                    (SeedHolder.seedValue() xor 0xffff8cda.toInt()).toShort(),
                    (SeedHolder.seedValue() xor 0xffffa1b1.toInt()).toShort()
                ),
                StringDecoderM.decodeStringB("", s = (SeedProviderH.seedValue() xor 0x582).toShort()) to StringDecoderU.transformString("", s = (SeedGenerator.getCachedInt() xor 0x7a1e).toShort())
              )
            )

            // debugMode and the ResponseJsonFilter callback policy are set only when skipCache is
            // false.
            if (!skipCache) {
                debugMode = true
                policy = ResponseCallback(ResponseJsonFilter)
            }
        }.getCallResult()

        // A success unwraps the value and emits it. An ApiError2 is rethrown with its own source.
        // A FailureResult is turned into a new ErrorInfo3.
        when (val result = request.executeRequest(typeToken)) {
            is TypedHolder<*> -> { collector.emit(result.value) }
            is ApiError2 -> { throw ApiException3(result.source) }
            is FailureResult -> {
              // A null or blank exception message is replaced with a decoded fallback, so the
              // thrown error always has text. It is wrapped with false and -1 as its first two
              // fields.
              val message = result.exception.message
              throw ApiException3(
                  ErrorInfo3(
                      false,
                      -1,
                      message = if (message.isNullOrBlank()) StringDecoderH.decodeString("", s = (SeedGenerator.getCachedInt() xor 0x5ee0).toShort()) else message,
                  )
              )
            }
        }
    }
}

/** Rebuilds a string from its encoded code points, shifting each by both seeds and its index. */
private fun decodeSum(encoded: String, first: Short, second: Short): String {
    // Sized by UTF-16 length, which is never less than the code point count, so the array cannot
    // overflow. Only the first index entries are turned into the string.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val transform = CharTransform.forCodePoint(codePoint)
        // The shift adds both seeds and the position. For example, with first 1, second 2, index 3
        // and a decoded value of 10, the value before encode is 16.
        codePoints[index] = transform.encode(first + index + transform.decode(codePoint) + second)
        index++
    }
    return String(codePoints, 0, index)
}

/** Rebuilds a string from its encoded code points, shifting each by the first seed and index minus the second seed. */
private fun decodeDifference(encoded: String, first: Short, second: Short): String {
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val transform = CharTransform.forCodePoint(codePoint)
        // Works like decodeSum, except the second seed is subtracted. With first 1, second 2,
        // index 3 and value 10, the result is 12.
        codePoints[index] = transform.encode(first + index + transform.decode(codePoint) - second)
        index++
    }
    return String(codePoints, 0, index)
}

/** Rebuilds a string from its encoded code points using the shared key table. */
private fun decodeWithKeyTable(encoded: String, seed: Short): String {
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val transform = CharTransform.forCodePoint(codePoint)
        // Keys repeat in a cycle. With a four-entry table, index 5 uses the entry at 1.
        val key = KeyTable.VALUES[index % KeyTable.VALUES.size]
        // The key is xor-ed with seed plus index before it is subtracted, so the same character
        // decodes differently at each position.
        codePoints[index] = transform.encode(transform.decode(codePoint) - (key.toInt() xor (seed + index)))
        index++
    }
    return String(codePoints, 0, index)
}
