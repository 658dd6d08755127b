/*
 * Sends one POST request whose JSON body holds six key/value pairs, then emits the typed response
 * into a flow collector or throws ApiResponseException. All six keys and the third value are
 * rebuilt at call time from seed-derived numbers. Some are rebuilt by per-character loops over
 * GlyphReader input and others by decoder calls. The remaining values are the constructor's
 * userKey, payload, deviceId and tag. A signed-out caller gets debugMode and a JSON result checker
 * on the request.
 */
package app.ui

import com.google.gson.reflect.TypeToken

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class PromotionFetchFlow(
    private val isLoggedIn: Boolean,
    private val userKey: String,
    private val payload: String,
    private val deviceId: String,
    private val tag: String
) {
    suspend fun runStep(collector: FlowCollector<Any?>) {
        // The anonymous TypeToken subclass keeps the full MerchantResponse type at runtime, so the
        // executor can deserialize into it.
        val responseType = object : TypeToken<MerchantResponse>() {}.type
        val isLoggedIn = isLoggedIn
        // builder holds the value of getCallResult() on the configured builder, not the Builder
        // itself, and that value is what executeRequest receives.
        val builder = ApiRequest.Builder().apply {
            endpoint = ApiUrlV2.vd.tJk()
            method = RequestMethod.POST

            // Each input code is mapped through its Glyph, shifted by the seed key xor the index,
            // and written back. For example, key 5 at index 2 shifts by 5 xor 2 = 7. Only the
            // index characters actually written form the string.
            val param1Key = run {
                val key = (FirstSeed.value() xor 0x6587).toShort()
                val codes = IntArray("".length)
                val reader = GlyphReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val glyph = Glyph.of(code)
                    codes[index] = glyph.charOf(glyph.codeOf(code) + (key.toInt() xor index))
                    index++
                }
                String(codes, 0, index)
            }
            val secondSeed = DispatchSeed.get()
            val param1Value = CryptoProvider.decode(
                "",
                ((-25687).inv() and secondSeed or (secondSeed.inv() and 0x6456.inv())).toShort()
            )

            val param2Key = run {
                // This loop subtracts instead of adding: doubled plus the index. For example, key
                // 3 at index 1 lowers the code by 7.
                val key = (DispatchSeed.get() xor 0x4c87).toShort()
                val codes = IntArray("".length)
                val reader = GlyphReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val glyph = Glyph.of(code)
                    val doubled = key + key
                    codes[index] = glyph.charOf(glyph.codeOf(code) - (doubled + index))
                    index++
                }
                String(codes, 0, index)
            }
            val param2Value = userKey

            val param3Key = run {
                val key = (FirstSeed.value() xor 0x49e8).toShort()
                val codes = IntArray("".length)
                val reader = GlyphReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val glyph = Glyph.of(code)
                    // This loop adds the key plus the index. For example, key 4 at index 2 adds 6.
                    codes[index] = glyph.charOf(key + index + glyph.codeOf(code))
                    index++
                }
                String(codes, 0, index)
            }
            // The third value is derived like a key, adding three times the key plus the index.
            val param3Value = run {
                val key = (FirstSeed.value() xor 0x3313).toShort()
                val codes = IntArray("".length)
                val reader = GlyphReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val glyph = Glyph.of(code)
                    codes[index] = glyph.charOf(key + key + key + index + glyph.codeOf(code))
                    index++
                }
                String(codes, 0, index)
            }

            val param4Key = AppUtils.decodeString(
                "",
                (FirstSeed.value() xor 0x8b7).toShort(),
                (FirstSeed.value() xor 0x30d3).toShort()
            )
            val param4Value = payload

            val param5Key = run {
                val offsetSeed = DispatchSeed.get()
                // (-6755).inv() is 0x1a62, so offset is (offsetSeed xor 0x1a62).inv() cast to
                // Short. In the same way, step below is (stepSeed xor 0x6c2c).inv().
                val offset = ((-6755).inv() and offsetSeed or (offsetSeed.inv() and 0x1a62.inv())).toShort()
                val stepSeed = DispatchSeed.get()
                val step = ((-27693).inv() and stepSeed or (stepSeed.inv() and 0x6c2c.inv())).toShort()
                val codes = IntArray("".length)
                val reader = GlyphReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val glyph = Glyph.of(code)
                    // The shift is (index * step) xor offset, so index 0 shifts by offset alone.
                    codes[index] = glyph.charOf(((index * step) xor offset.toInt()) + glyph.codeOf(code))
                    index++
                }
                String(codes, 0, index)
            }
            val param5Value = deviceId

            val param6Key = run {
                val offset = (DispatchSeed.get() xor 0x7a1d).toShort()
                val step = (DispatchSeed.get() xor 0x1a1a).toShort()
                val codes = IntArray("".length)
                val reader = GlyphReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val glyph = Glyph.of(code)
                    // The mask cycles through KeyTable.keys by index. With four keys, index 5 uses
                    // keys[1].
                    val mask = KeyTable.keys[index % KeyTable.keys.size]
                    val shift = index * step + offset
                    codes[index] = glyph.charOf(glyph.codeOf(code) - (shift xor mask.toInt()))
                    index++
                }
                String(codes, 0, index)
            }
            val param6Value = tag

            // The cast to Map<*, *> selects JSONObject's Map constructor. If two derived keys come
            // out equal, the later pair overwrites the earlier one in the hash map.
            setBody(JSONObject(hashMapOf(
                param1Key to param1Value,
                param2Key to param2Value,
                param3Key to param3Value,
                param4Key to param4Value,
                param5Key to param5Value,
                param6Key to param6Value
            ) as Map<*, *>))

            // Logged-in requests keep the builder's default debugMode and policy.
            if (!isLoggedIn) {
                debugMode = true
                policy = JsonResultChecker(DefaultResultCheck)
            }
        }.getCallResult()

        // TypedHolder emits its value, which may be null, to the collector. SourceWrapper throws
        // with its source.
        when (val result = RequestExecutor.executeRequest(builder, responseType)) {
            is TypedHolder<*> -> result.value.let { data ->
                collector.emit(data)
            }
            is SourceWrapper -> result.source.run { throw ApiResponseException(this) }
            is FailureResult -> {
                // A null or blank exception message is replaced by decoded fallback text, so the
                // thrown response always carries the text from one of these two sources.
                val message = result.exception.message.let {
                    if (it.isNullOrBlank()) {
                        TextDecoder.decode("", (DispatchSeed.get() xor 0x1c7f).toShort())
                    } else {
                        it
                    }
                }
                // The failure is reported as an unsuccessful ApiResponse with code -1 and is
                // thrown rather than emitted.
                ApiResponse(false, -1, message)
                    .run { throw ApiResponseException(this) }
            }
        }
    }
}
