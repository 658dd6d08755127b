/*
 * Runs GET requests whose result is an ApiResponse3<ShopInfo>, as Kotlin suspend functions. Each
 * request method suspends the caller and builds an ordered map of two parameters under keys
 * decoded at runtime. It then fills a RequestBuilder3 with a reference, the GET method and an
 * ApiCallContinuation that holds the coroutine's continuation, and executes an ApiRequest3.
 * dispatch lets code without a coroutine pick a request by id and pass the continuation itself.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class ApiGetRequester() : DefaultConstants2() {
    // Companion object
    companion object {
        @JvmField
        val CONSTANT_TEXT: String
        const val DEFAULT_FLAG = 0

        /**
         * Runs once, when the class is initialised. Each code point is turned into a value by its
         * CharCodec, lowered by a table entry xor-ed with the shift plus the index, and turned
         * back. The table is cycled by index modulo its size. The output array has one slot per
         * input char, which is never fewer than the code points read.
         */
        init {
            val shift = (SeedGenerator.getCachedInt() xor 0x2fc7).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.hasNextCodePoint()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val tableEntry = ShiftTable.VALUES[length % ShiftTable.VALUES.size]
                codePoints[length] = codec.fromValue(value - (tableEntry.toInt() xor (shift + length)))
                length++
            }
            CONSTANT_TEXT = String(codePoints, 0, length)
        }
    }

    suspend fun requestSimple(
        url: String,
        params: String
    ): ApiResult12<ApiResponse3<ShopInfo>> {
        // The caller stays suspended until the continuation passed to ApiCallContinuation is
        // resumed. The anonymous TypeToken subclass keeps the full generic type for Gson, which a
        // class literal would lose to erasure.
        return suspendCoroutine { continuation ->
            val type: Type = object :
                TypeToken<ApiResponse3<ShopInfo>?>() {
            }.type
            // LinkedHashMap keeps the parameters in insertion order, url first and params second.
            val map: MutableMap<String, String> = LinkedHashMap<String, String>()

            map[ByteUtils4.decodeTextAlt("", (PcgRandom.seedInt() xor 0xffffb7f7.toInt()).toShort())] = url

            // Second parameter name, decoded character by character
            val keyShift = (MaskProvider.current() xor 0x1948).inv().toShort()
            val keyCodePoints = IntArray("".length)
            val keyIterator = CodePointIterator("")
            var keyLength = 0
            while (keyIterator.hasNextCodePoint()) {
                val codePoint = keyIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Every character is lowered by three times keyShift plus its index, so with
                // keyShift 2 the character at index 1 drops by 7.
                keyCodePoints[keyLength] = codec.fromValue(value - (keyShift + keyShift + keyShift + keyLength))
                keyLength++
            }
            map[String(keyCodePoints, 0, keyLength)] = params

            val builder = RequestBuilder3()
            // The reference is ApiUrlV2's base URL, while requestWithPath decodes its reference
            // instead.
            builder.reference = ApiUrlV2.getBaseUrl()

            builder.setMethodType(ApiUrlMethodType.GET)

            // Response handler label, decoded character by character
            val textShift = (SeedProviderT.nextValue() xor 0xffff92a7.toInt()).toShort()
            val textCodePoints = IntArray("".length)
            val textIterator = CodePointIterator("")
            var textLength = 0
            while (textIterator.hasNextCodePoint()) {
                val codePoint = textIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Here the shift is added, not subtracted: twice textShift plus the index, so with
                // textShift 3 the character at index 2 rises by 8.
                textCodePoints[textLength] = codec.fromValue(textShift + textShift + textLength + value)
                textLength++
            }
            val text = String(textCodePoints, 0, textLength)
            builder.responseHandler = ApiCallContinuation<ApiResponse3<ShopInfo>>(
                text,
                type,
                continuation
            )

            // Params are set last, so ApiRequest3 gets a builder with reference, method, handler
            // and parameters all filled in.
            builder.params = map

            val request = ApiRequest3(builder)
            request.execute()
        }
    }

    suspend fun requestWithPath(
        url: String,
        path: String
    ): ApiResult12<ApiResponse3<ShopInfo>> {
        return suspendCoroutine { continuation ->
            val type: Type = object :
                TypeToken<ApiResponse3<ShopInfo>?>() {
            }.type
            val map: MutableMap<String, String> = LinkedHashMap<String, String>()

            // First parameter name, decoded character by character
            val keyOffset = (PcgRandom.seedInt() xor 0xfffff203.toInt()).toShort()
            val keyAdjust = (PcgRandom.seedInt() xor 0x52b5).inv().toShort()
            val keyCodePoints = IntArray("".length)
            val keyIterator = CodePointIterator("")
            var keyLength = 0
            while (keyIterator.hasNextCodePoint()) {
                val codePoint = keyIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each character is lowered by keyOffset plus its index, then by keyAdjust.
                // keyAdjust is the bitwise inverse of a xor, so either term can be a negative
                // Short.
                keyCodePoints[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyOffset + keyLength) - keyAdjust)
                keyLength++
            }
            map[String(keyCodePoints, 0, keyLength)] = url

            map[ByteUtils2.decodeWithKey("", (PcgRandom.seedInt() xor 0xffffc968.toInt()).toShort())] = path

            // Log message prefix, decoded character by character
            val prefixShift = (SeedGenerator.getCachedInt() xor 0x11ab).toShort()
            val prefixCodePoints = IntArray("".length)
            val prefixIterator = CodePointIterator("")
            var prefixLength = 0
            while (prefixIterator.hasNextCodePoint()) {
                val codePoint = prefixIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val tableEntry = ShiftTable.VALUES[prefixLength % ShiftTable.VALUES.size]
                // The table entry is xor-ed with twice prefixShift plus the index, and the result
                // is added. With prefixShift 1 at index 3, the entry is xor-ed with 5.
                val shifted = tableEntry.toInt() xor (prefixShift + prefixShift + prefixLength)
                prefixCodePoints[prefixLength] = codec.fromValue(shifted + value)
                prefixLength++
            }
            val prefix = String(prefixCodePoints, 0, prefixLength)
            // Logs the decoded prefix followed by the raw path, before the builder is made.
            ErrorLogger.info(
                TagDecoder.decode("", (KeyProvider.current() xor 0xffff8c2c.toInt()).toShort()),
                prefix + path
            )

            val builder = RequestBuilder3()
            builder.reference = ByteUtils2.decodeWithShift("", (KeyTable.getIntValue() xor 0x6937).toShort())

            builder.setMethodType(ApiUrlMethodType.GET)

            val text = LabelDecoder.decode("", (KeyProvider.current() xor 0xffffc3a0.toInt()).toShort())
            builder.responseHandler = ApiCallContinuation<ApiResponse3<ShopInfo>>(
                text,
                type,
                continuation
            )

            builder.params = map

            val request = ApiRequest3(builder)
            request.execute()
        }
    }

    // Calls the request selected by the given id with the caller's continuation
    @Suppress("UNCHECKED_CAST")
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // The remainder of id divided by a value derived from KeyProvider.current() picks the
        // method: 1 for requestSimple and 2 for requestWithPath. Any other remainder returns null
        // without calling anything.
        val request: suspend (String, String) -> ApiResult12<ApiResponse3<ShopInfo>> =
            when (id % (0x586c8949 xor KeyProvider.current())) {
                1 -> this::requestSimple
                2 -> this::requestWithPath
                else -> return null
            }
        // On the JVM, a two-argument suspend function takes the continuation as an extra last
        // argument, so it can be called directly. It returns either the ApiResult12 or the
        // coroutine suspension marker. args needs three entries of the cast types, or the call
        // throws.
        val call = request as (String, String, Continuation<ApiResult12<ApiResponse3<ShopInfo>>>) -> Any?
        return call(
            args[0] as String,
            args[1] as String,
            args[2] as Continuation<ApiResult12<ApiResponse3<ShopInfo>>>
        )
    }
}
