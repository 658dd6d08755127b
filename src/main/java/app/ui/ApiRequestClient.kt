/*
 * Sends a POST request and suspends the caller until the response callback resumes it. fetchData
 * passes straight to sendRequest, which fills a string map with keys, and two values, computed at
 * runtime from seed values, plus the caller's language code, API key, client-key JSON and request
 * JSON. The map, the URL from ApiUrlV2 and an ApiResponseCallback typed to ErrorPayload go into a
 * RequestBuilder3, and ApiRequest3 then executes it. The continuation is handed only to that
 * callback, so the call cannot return by any other path.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class ApiRequestClient {

    /**
     * Adds nothing to sendRequest, so both share the same suspension and the same result.
     */
    suspend fun fetchData(apiKey: String, clientKeyJson: String, requestJson: String, lang: Int): ApiResult12<ErrorPayload> {
        return sendRequest(apiKey, clientKeyJson, requestJson, lang)
    }

    /**
     * suspendCoroutine does not react to cancellation: cancelling the caller does not stop the
     * request, and the call waits until the continuation held by the response callback is resumed.
     */
    private suspend fun sendRequest(apiKey: String, clientKeyJson: String, requestJson: String, lang: Int): ApiResult12<ErrorPayload> = suspendCoroutine { continuation ->
        val parameters = HashMap<String, String>()

        // Parameter names and fixed values are decoded at runtime
        val firstSeed = OffsetSeed.value()
        // The expression (s or c) and (s.inv() or c.inv()) equals s xor c, so TextDecoder gets the
        // seed xor 0x6f79 as a short.
        val firstKey = TextDecoder.decode("", ((firstSeed or 0x6f79) and (firstSeed.inv() or 28537.inv())).toShort())
        val firstOffset = (OffsetSeed.value() xor 0x7148).toShort()
        val firstCodes = IntArray("".length)
        val firstIterator = CodePointIterator("")
        var firstLength = 0
        while (firstIterator.hasNext()) {
            val codePoint = firstIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // (o and n) + (o or n) equals o + n, so each code point is raised by the offset plus
            // its index; for example, offset 3 at index 2 adds 5.
            firstCodes[firstLength] = codec.fromCode((firstOffset.toInt() and firstLength) + (firstOffset.toInt() or firstLength) + codec.toCode(codePoint))
            firstLength++
        }
        parameters[firstKey] = String(firstCodes, 0, firstLength)

        val secondSeed = ShiftSeed.value()
        val secondKey = LabelDecoder.decode("", ((secondSeed or 0xffffefb2.toInt()) and (secondSeed.inv() or (-4174).inv())).toShort())
        val secondMaskSeed = OffsetSeed.value()
        // This uses the same xor identity as the first key: the mask is the seed xor 0x6d7f.
        val secondMask = ((secondMaskSeed or 0x6d7f) and (secondMaskSeed.inv() or 28031.inv())).toShort()
        val secondShift = (OffsetSeed.value() xor 0x69c2).toShort()
        val secondCodes = IntArray("".length)
        val secondIterator = CodePointIterator("")
        var secondLength = 0
        while (secondIterator.hasNext()) {
            val codePoint = secondIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // This subtracts the mask plus the index from the code, using the same and/or sum
            // identity.
            var sum = codec.toCode(codePoint) - ((secondMask.toInt() and secondLength) + (secondMask.toInt() or secondLength))
            var carry = secondShift.toInt()
            // The carry loop is a bitwise addition of secondShift to sum; for example, sum 5 and
            // shift 3 give 8.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            secondCodes[secondLength] = codec.fromCode(sum)
            // (n and 1) + (n or 1) equals n + 1, so this is a plain increment.
            secondLength = (secondLength and 1) + (secondLength or 1)
        }
        parameters[secondKey] = String(secondCodes, 0, secondLength)

        val thirdKeyFirst = (PairSeed.value() xor 0x555e).toShort()
        val thirdKeySeed = PairSeed.value()
        val thirdKey = NameDecoder.decode("", thirdKeyFirst, ((thirdKeySeed or 0x7882) and (thirdKeySeed.inv() or 30850.inv())).toShort())
        val thirdValueFirst = (ShiftSeed.value() xor 0xffffa565.toInt()).toShort()
        val thirdValueSeed = ShiftSeed.value()
        parameters[thirdKey] = ValueDecoder.decode("", thirdValueFirst, ((thirdValueSeed or 0xffff893a.toInt()) and (thirdValueSeed.inv() or (-30406).inv())).toShort())

        val fourthSeed = MaskSeed.value()
        // The language code is stored as its decimal string, so 2 becomes "2".
        parameters[LabelDecoder.decodeWithStep("", ((fourthSeed or 0xffff93ff.toInt()) and (fourthSeed.inv() or (-27649).inv())).toShort(),
            (MaskSeed.value() xor 0xfffff14d.toInt()).toShort())] = lang.toString()

        // apiKey is stored unchanged, under a key derived from DispatchSeed rather than the other
        // seeds.
        parameters[FieldDecoder.decode("", (DispatchSeed.get() xor 0x2ce5).toShort())] = apiKey

        val sixthSeed = ShiftSeed.value()
        parameters[ParamDecoder.decode("", ((sixthSeed or 0xffffeff6.toInt()) and (sixthSeed.inv() or (-4106).inv())).toShort(),
            (ShiftSeed.value() xor 0xffffd73d.toInt()).toShort())] = clientKeyJson

        val seventhOffset = (PairSeed.value() xor 0x285c).toShort()
        val seventhCodes = IntArray("".length)
        val seventhIterator = CodePointIterator("")
        var seventhLength = 0
        while (seventhIterator.hasNext()) {
            val codePoint = seventhIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            // Table keys repeat cyclically: index 5 with a four-entry table uses entry 1.
            val tableKey = KeyTable.keys[seventhLength % KeyTable.keys.size].toInt()
            val shift = seventhOffset.toInt() + seventhLength
            // (k or s) and (k.inv() or s.inv()) is k xor s, so each code is lowered by the table
            // key xored with the offset plus the index.
            seventhCodes[seventhLength] = codec.fromCode(code - ((tableKey or shift) and (tableKey.inv() or shift.inv())))
            seventhLength++
        }
        // The raw request JSON is stored under the key built by the loop above.
        parameters[String(seventhCodes, 0, seventhLength)] = requestJson

        // The URL, parameter map, POST method and callback must all be set on the builder before
        // ApiRequest3 executes it.
        val request = RequestBuilder3().apply {
            reference = ApiUrlV2.requestUrl()
            params = parameters
            setMethodType(ApiUrlMethodType.POST)
            val responseType = ClassRefHelper.typeOf(ErrorPayload::class.java)
            // Response tag is decoded at runtime
            val tagOffset = (ShiftSeed.value() xor 0xffffc947.toInt()).toShort()
            val tagSeed = ShiftSeed.value()
            val tagBase = ((tagSeed or 0xffff891a.toInt()) and (tagSeed.inv() or (-30438).inv())).toShort()
            val tagCodes = IntArray("".length)
            val tagIterator = CodePointIterator("")
            var tagLength = 0
            while (tagIterator.hasNext()) {
                val codePoint = tagIterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // This applies the same offset-plus-index increase as the first key, then
                // subtracts tagBase from each code point.
                tagCodes[tagLength] = codec.fromCode((tagOffset.toInt() and tagLength) + (tagOffset.toInt() or tagLength) + codec.toCode(codePoint) - tagBase.toInt())
                tagLength++
            }
            // The callback holds the response tag, the ErrorPayload type token and the
            // continuation, and it is the only holder of the continuation.
            responseHandler = ApiResponseCallback(
                String(tagCodes, 0, tagLength),
                responseType,
                continuation
            )
        }
        // The builder is fully configured by this point, and the coroutine stays suspended past
        // this line until the callback resumes it.
        ApiRequest3(request).execute()
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
