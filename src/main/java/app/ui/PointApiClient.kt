/*
 * Builds and sends two GET requests for point data, each suspending the calling coroutine until
 * the continuation given to a ContinuationCallback is resumed. Each method fills an
 * insertion-ordered parameter map whose keys are produced at run time, either by decoder objects
 * or by code-point loops keyed from the Key* providers, and the callback's name is produced the
 * same way. It then sets the URL, method, callback and params on a RequestBuilder3 and passes it
 * to ApiRequest(...).execute(). fetchSummary also writes every parameter to the debug log before
 * sending. TAG is computed once, when the companion is initialized.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import java.util.LinkedHashMap
import kotlin.coroutines.suspendCoroutine

/**
 * 포인트 API 요청을 보냅니다.
 */
public class PointApiClient : BaseApiService() {

    public companion object {

        /**
         * key equals KeyBias.value() xor 0xffff8548, cut to a signed 16-bit value, because (a or
         * c) and (a.inv() or c.inv()) is exactly a xor c. Each code point then drops by 2*key plus
         * its position, so the third one (index 2) drops by 2*key + 2.
         */
        @JvmField
        public val TAG: String = run {
            val bias = KeyBias.value()
            val key = ((bias or 0xffff8548.toInt()) and (bias.inv() or (-31416).inv())).toShort().toInt()
            // The array is sized by the source's UTF-16 length, which is never smaller than its
            // code-point count, so every write fits. String then takes only the index entries
            // actually written.
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((key and key) + (key or key) + index))
                // (index and 1) + (index or 1) equals index + 1, since a and b plus a or b always
                // equals a + b.
                index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
        }

    }

    /**
     * 파트너 키와 두 정수 값을 담아 GET 요청을 보내고 응답을 기다립니다.
     */
    public suspend fun fetchHistory(
        partnerKey: String,
        page: Int,
        size: Int
    ): ApiResult10<ApiResponse<MerchantListResponse>> = suspendCoroutine { continuation ->

        val requestType: Type = HistoryTypeToken().type
        // LinkedHashMap keeps insertion order, so parameters go out as partner key, page, size. If
        // two keys decode to the same text, the later value replaces the earlier one.
        val params: MutableMap<String, String> = LinkedHashMap()
        val seed = KeySeed.value()
        // The short passed is seed xor 0x29d5, since (10709.inv() and seed) or (seed.inv() and
        // 0x29d5) is seed xor 10709, and 10709 is 0x29d5.
        params[PhraseDecoder.decode("", ((10709.inv() and seed) or (seed.inv() and 0x29d5)).toShort())] = partnerKey
        val maskKey = KeyMask.value()
        val maskKey2 = KeyMask.value()
        // Both shorts are complements of a fresh KeyMask.value() xor a constant (0x5027 and
        // 0x17ca), because (-20520).inv() is 0x5027 and (-6091).inv() is 0x17ca.
        params[TextDecoder.decode(
            "",
            (((-20520).inv() and maskKey) or (maskKey.inv() and 0x5027.inv())).toShort(),
            (((-6091).inv() and maskKey2) or (maskKey2.inv() and 0x17ca.inv())).toShort()
        )] = page.toString()
        // The second argument is the complement of a fresh KeyShift.value() xor 0x3bb4, since
        // (-15285).inv() is 0x3bb4.
        val shiftKey = (KeyShift.value() xor 0xffffa631.toInt()).toShort()
        val shiftKey2 = KeyShift.value()
        params[NameDecoder.decode(
            "",
            shiftKey,
            (((-15285).inv() and shiftKey2) or (shiftKey2.inv() and 0x3bb4.inv())).toShort()
        )] = size.toString()

        // The URL, HTTP method, callback and params all have to be set on the builder before
        // ApiRequest(config).execute() sends it.
        val config = RequestBuilder3()
        config.reference = ApiUrlV2.pointSwapHistoryUrl()
        config.setMethodType(ApiUrlMethodType.GET)

        // Name passed to the response callback
        val offsetKey = KeyOffset.value()
        // nameBase and nameStep are offset values xor 0x3df9 (15865) and xor 0x6ed4 (28372), each
        // cut to a signed 16-bit int.
        val nameBase = ((15865.inv() and offsetKey) or (offsetKey.inv() and 0x3df9)).toShort().toInt()
        val offsetKey2 = KeyOffset.value()
        val nameStep = ((28372.inv() and offsetKey2) or (offsetKey2.inv() and 0x6ed4)).toShort().toInt()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val code = codec.toValue(codePoint)
            // The table is read cyclically by index modulo its size, so a source of any length
            // reuses the table entries from the start. An empty table would make the modulo throw
            // ArithmeticException.
            val tableValue = CipherTable.values[index % CipherTable.values.size].toInt()
            val shift = index * nameStep + nameBase
            // Subtracts tableValue xor (index*nameStep + nameBase). At index 2, for example, the
            // third table entry is xored with 2*nameStep + nameBase.
            codePoints[index] = codec.fromValue(code - ((tableValue or shift) and (tableValue.inv() or shift.inv())))
            index++
        }
        val apiName = String(codePoints, 0, index)

        // The coroutine stays suspended until this continuation is resumed. apiName and
        // requestType travel with it to the callback.
        config.callback = ContinuationCallback(apiName, requestType, continuation)
        config.params = params
        ApiRequest(config).execute()
    }

    /**
     * 파트너 키와 두 정수 값을 담아 GET 요청을 보내고 응답을 기다립니다.
     * 요청 파라미터는 디버그 로그로 남깁니다.
     */
    public suspend fun fetchSummary(
        partnerKey: String,
        width: Int,
        height: Int
    ): ApiResult10<ApiResponse<MerchantListResponse>> = suspendCoroutine { continuation ->

        val requestType: Type = SummaryTypeToken().type
        // Insertion order is partner key, width, height, and the logging loop below follows the
        // same order.
        val params: MutableMap<String, String> = LinkedHashMap()
        // The short is KeyOffset.value() xor 0x27ce.
        params[LabelDecoder.decode("", (KeyOffset.value() xor 0x27ce).toShort())] = partnerKey
        params[TokenDecoder.decode(
            "",
            (KeyRing.value() xor 0xfffff822.toInt()).toShort(),
            (KeyRing.value() xor 0xffff83aa.toInt()).toShort()
        )] = width.toString()

        val offsetKey = KeyOffset.value()
        // heightBase is offset xor 0x7947 (31047). shift is heightBase + heightIndex, because (a
        // and b) + (a or b) equals a + b.
        val heightBase = ((31047.inv() and offsetKey) or (offsetKey.inv() and 0x7947)).toShort().toInt()
        val heightCodePoints = IntArray("".length)
        val heightIterator = CodePointIterator("")
        var heightIndex = 0
        while (heightIterator.hasNext()) {
            val codePoint = heightIterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val code = codec.toValue(codePoint)
            val tableValue = CipherTable.values[heightIndex % CipherTable.values.size].toInt()
            val shift = (heightBase and heightIndex) + (heightBase or heightIndex)
            // Subtracts tableValue xor shift. At index 3, for example, the fourth table entry is
            // xored with heightBase + 3.
            heightCodePoints[heightIndex] = codec.fromValue(code - ((shift.inv() and tableValue) or (tableValue.inv() and shift)))
            // Adds 1 to heightIndex with a carry loop: xor gives the partial sum and the shifted
            // and gives the carry, and the loop stops once no carry is left.
            var carry = 1
            while (carry != 0) {
                val partial = heightIndex xor carry
                carry = (heightIndex and carry) shl 1
                heightIndex = partial
            }
        }
        params[String(heightCodePoints, 0, heightIndex)] = height.toString()

        // Writes one debug line per parameter, built as prefix + key + separator + value + suffix.
        // The three fixed pieces are rebuilt on every pass, and the logged values include the
        // partner key.
        for ((key, value) in params) {
            val prefixKey = (DispatchSeed.get() xor 0x6b62).toShort().toInt()
            val prefixOffset = (DispatchSeed.get() xor 0x34d7).toShort().toInt()
            val prefixCodePoints = IntArray("".length)
            val prefixIterator = CodePointIterator("")
            var prefixIndex = 0
            while (prefixIterator.hasNext()) {
                val codePoint = prefixIterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Each prefix code point becomes its value + prefixKey + index − prefixOffset.
                // Both numbers come from DispatchSeed.get() xor a constant.
                prefixCodePoints[prefixIndex] = codec.fromValue(prefixKey + prefixIndex + codec.toValue(codePoint) - prefixOffset)
                prefixIndex++
            }
            val prefix = String(prefixCodePoints, 0, prefixIndex)
            val builder = StringBuilder(prefix).append(key)

            val seed = KeySeed.value()
            // separatorKey is seed xor 0x595c (22876). Each separator code point drops by
            // separatorKey plus its index.
            val separatorKey = ((seed or 0x595c) and (seed.inv() or 22876.inv())).toShort().toInt()
            val separatorCodePoints = IntArray("".length)
            val separatorIterator = CodePointIterator("")
            var separatorIndex = 0
            while (separatorIterator.hasNext()) {
                val codePoint = separatorIterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                separatorCodePoints[separatorIndex] = codec.fromValue(codec.toValue(codePoint) - (separatorKey + separatorIndex))
                separatorIndex = (separatorIndex and 1) + (separatorIndex or 1)
            }
            val builderWithValue = builder.append(String(separatorCodePoints, 0, separatorIndex)).append(value)

            val seed2 = KeySeed.value()
            val suffixKey = ((seed2 or 0x3969) and (seed2.inv() or 14697.inv())).toShort().toInt()
            val suffixCodePoints = IntArray("".length)
            val suffixIterator = CodePointIterator("")
            var suffixIndex = 0
            while (suffixIterator.hasNext()) {
                val codePoint = suffixIterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val code = codec.toValue(codePoint)
                // doubled is 2*suffixKey, so the amount subtracted is 3*suffixKey + index. With
                // suffixKey 1, for example, the code point at index 2 drops by 5. suffixKey itself
                // is seed2 xor 0x3969.
                val doubled = (suffixKey and suffixKey) + (suffixKey or suffixKey)
                suffixCodePoints[suffixIndex] = codec.fromValue(code - ((doubled and suffixKey) + (doubled or suffixKey) + suffixIndex))
                suffixIndex = (suffixIndex and 1) + (suffixIndex or 1)
            }
            val message = builderWithValue.append(String(suffixCodePoints, 0, suffixIndex)).toString()
            // The log tag is decoded from KeyBias.value() xor 0xffffe1d9.
            DebugLog.log(SymbolDecoder.decode("", (KeyBias.value() xor 0xffffe1d9.toInt()).toShort()), message)
        }

        val config = RequestBuilder3()
        val bias = KeyBias.value()
        val bias2 = KeyBias.value()
        // Unlike fetchHistory, the URL here is decoded from StringDecoder rather than taken from
        // ApiUrlV2. The first short is bias xor 0xfffff80b, and the second is the complement of
        // bias2 xor 0x1597.
        config.reference = StringDecoder.decode(
            "",
            ((bias or 0xfffff80b.toInt()) and (bias.inv() or (-2037).inv())).toShort(),
            (((-5528).inv() and bias2) or (bias2.inv() and 0x1597.inv())).toShort()
        )
        config.setMethodType(ApiUrlMethodType.GET)

        // Name passed to the response callback
        val ringKey = KeyRing.value()
        // nameBase and nameOffset are ring values xor 0xffff9a75 and xor 0xffffa953, kept as
        // signed shorts. The carry loop makes sum = nameBase + index, so each code point drops by
        // nameBase + index + nameOffset.
        val nameBase = ((ringKey or 0xffff9a75.toInt()) and (ringKey.inv() or (-25995).inv())).toShort().toInt()
        val ringKey2 = KeyRing.value()
        val nameOffset = ((ringKey2 or 0xffffa953.toInt()) and (ringKey2.inv() or (-22189).inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val code = codec.toValue(codePoint)
            var sum = nameBase
            var carry = index
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codePoints[index] = codec.fromValue(code - sum - nameOffset)
            index = (index and 1) + (index or 1)
        }
        val apiName = String(codePoints, 0, index)

        config.callback = ContinuationCallback(apiName, requestType, continuation)
        config.params = params
        ApiRequest(config).execute()
    }

}
