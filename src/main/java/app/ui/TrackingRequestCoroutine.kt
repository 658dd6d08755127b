/*
 * Sends a finance tracking request as a POST from a coroutine and suspends until the API callback
 * resumes it. sendTrackingRequest reads the view model's user report, then builds a parameter map.
 * Each key in that map is rebuilt code point by code point from its own seed value and constant.
 * Optional indicator entries are added only when present. The map becomes the request's JSONObject
 * params. A ContinuationCallback holding the continuation is attached, and ApiExecutor sends the
 * request.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.home.financev2.products.TrackingParams
import com.ixdatro.payco.api.ApiUrlV2

import java.lang.reflect.Type
import java.util.HashMap

import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

class TrackingRequestCoroutine(
    private val owner: FinanceHomeViewModel,
    private val trackingParams: TrackingParams
) {

    suspend fun sendTrackingRequest() {
        // The cast throws if the value is null or not a UserReport, so no request is built in that
        // case.
        val userReport =
            owner.userReport.value as UserReport
        // The caller stays suspended until ContinuationCallback resumes cont; the resumed value is
        // not returned.
        suspendCoroutine<Any> { cont ->
            val params: MutableMap<String?, Any?> = HashMap<String?, Any?>()
            // the map keys are kept encoded
            run {
                // Every key block truncates its seed-derived number to 16 bits, sign-extended.
                // Here each code point is offset by twice the key plus its position.
                val key = (HashSeed.value() xor 0x5014).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
                    index++
                }
                params[String(codes, 0, index)] = trackingParams.getTrackingValue()
            }
            run {
                val base = (HashSeed.value() xor 0x35eb).toShort().toInt()
                val step = (HashSeed.value() xor 0x2099).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Here the offset subtracted is the position times step, XORed with base.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - ((index * step) xor base))
                    index++
                }
                params[String(codes, 0, index)] = trackingParams.inflowPath
            }
            // Copying into locals lets the null checks smart-cast; a null value leaves its key out
            // of the map entirely.
            val indicatorKey = trackingParams.indicatorKey
            run {
                if (indicatorKey != null) {
                    val shift = (ValueSeed.value() xor 0xffffa704.toInt()).toShort().toInt()
                    val offset = (ValueSeed.value() xor 0xffffc728.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // The amount subtracted grows by one with each position, on top of a fixed
                        // offset.
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) - offset)
                        index++
                    }
                    params[String(codes, 0, index)] = indicatorKey
                }
            }
            val indicatorTypeReference = trackingParams.referenceIndicatorTypeCode
            run {
                if (indicatorTypeReference != null) {
                    val key = (DispatchSeed.value() xor 0xffffac57.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromValue((key xor index) + codec.toValue(codePoint))
                        index++
                    }
                    params[String(codes, 0, index)] = indicatorTypeReference
                }
            }
            val indicatorReference = trackingParams.referenceIndicatorKey
            run {
                if (indicatorReference != null) {
                    // inv() flips all bits before truncation, unlike the other keys.
                    val key = (QuerySeed.value() xor 0x1d0f).inv().toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // A KeyTable entry, chosen by position modulo the table size, is XORed
                        // into each offset, so the pattern repeats once the table is exhausted.
                        val mixed = KeyTable.VALUES[index % KeyTable.VALUES.size].toInt() xor (key + key + index)
                        codes[index] = codec.fromValue(mixed + codec.toValue(codePoint))
                        index++
                    }
                    params[String(codes, 0, index)] = indicatorReference
                }
            }

            val request = ApiRequest()
            request.url = ApiUrlV2.tFinance.getUrl()
            request.setMethod(ApiUrlMethodType.POST)
            request.params = JSONObject(params)
            // The response is resolved as Any, so the callback is given no specific model type.
            val type: Type = TypeResolver.resolve(Any::class.java)
            val label = StringCipher.decode("", (StringSeed.value() xor 0x54d2).toShort())
            request.callback = ContinuationCallback(label, type, cont)

            // Sending inside the suspendCoroutine block guarantees the callback holds cont before
            // any response can arrive.
            ApiExecutor(request).send()
        }
    }
}
