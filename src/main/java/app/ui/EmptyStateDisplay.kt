/*
 * Turns callback-based ApiCaller requests to settlement endpoints into suspend functions that
 * return ApiResult. Each method builds a new map of string parameters and hands ApiCaller the
 * request together with a continuation wrapper tagged with apiTag. Some parameter keys and values
 * come from decoder objects, and others from inline loops over code points. The coroutine stays
 * suspended until that wrapper resumes it. The methods share no mutable state, so they can be
 * called in any order.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

/**
 * Extends BaseApiClient and keeps only apiTag as a field, so requests differ only by their
 * arguments.
 */
class EmptyStateDisplay : BaseApiClient() {

    /**
     * Decoded once when the instance is built, then passed to the continuation wrapper of every
     * request.
     */
    val apiTag: String = LiteralDecoder.decode("", (RuntimeSeed.value() xor 0x4ebc).toShort())

    suspend fun fetchAutoSettlementInfo(): ApiResult<AutoSettlementInfo> {
        // The coroutine stays suspended until the continuation is resumed, and a second resume
        // throws IllegalStateException, so the wrapper must resume it exactly once.
        return suspendCoroutine { continuation ->

            val targetType = AutoSettlementInfoResponseType().type

            val params: MutableMap<String, String> = HashMap()
            // The inv() call flips every bit, and toShort() then keeps the low 16 bits to give a
            // signed seed.
            val paramKey = LabelDecoder.decode("", (RuntimeSalt.value() xor 0x1a78).inv().toShort())
            params[paramKey] = ValueDecoder.decode("", (RuntimeSeed.value() xor 0x580a).toShort())
            // toMap() gives ApiCaller a read-only copy, so later writes to params never reach the
            // request.
            ApiCaller.request(
                ApiUrlV2.AUTO_SETTLEMENT_INFO,
                PaycoApplication.appContext,
                ApiUrlMethodType.GET,
                params.toMap(),
                ApiCallContinuation(apiTag, targetType, continuation)
            )
        }
    }

    /**
     * The caller's type is stored under a decoded key, and a second parameter is derived inline.
     */
    suspend fun fetchPayoutMethodDetail(type: String): ApiResult<SettlementPayoutMethodDetail>? {
        return suspendCoroutine { continuation ->

            val targetType = SettlementPayoutMethodDetailResponseType().type

            val params: MutableMap<String, String> = HashMap()
            params[KeyPairDecoder.decode(
                "",
                (RuntimeOffset.value() xor -0x57a).toShort(),
                (RuntimeOffset.value() xor -0x44b2).toShort()
            )] = type
            val secondKey = PairedDecoder.decode(
                "",
                (RuntimeSeed.value() xor 0x4d19).toShort(),
                (RuntimeSeed.value() xor 0xb23).toShort()
            )

            // The parameter value is decoded at runtime with the shared cipher table
            val keyA = (RuntimeSalt.value() xor 0x2437).inv().toShort().toInt()
            // toShort().toInt() keeps the low 16 bits and sign-extends them, so 0x18000 becomes
            // -32768.
            val keyB = (RuntimeSalt.value() xor 0x7843).inv().toShort().toInt()
            // The array is sized by UTF-16 length, which is at least the code-point count, so
            // every write fits.
            val valueCodes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = GlyphCodec.of(codePoint)
                // Entries of CipherTable.KEYS are used in turn; with n entries, position n reuses
                // entry 0.
                val mask = CipherTable.KEYS[index % CipherTable.KEYS.size].toInt()
                // Each code rises by (2*keyA + index*keyB) xor mask, so at index 3 the offset is
                // (2*keyA + 3*keyB) xor mask.
                valueCodes[index] = codec.fromCode(codec.toCode(codePoint) + ((keyA + keyA + index * keyB) xor mask))
                index++
            }
            // Only the first index slots are read, which leaves out the slots left unused when a
            // surrogate pair counts as one code point.
            params[secondKey] = String(valueCodes, 0, index)

            // Sent as a GET through requestWithBody with an empty body argument.
            ApiCaller.requestWithBody(
                ApiUrlV2.SETTLEMENT_PAYOUT_METHOD,
                PaycoApplication.appContext,
                ApiUrlMethodType.GET,
                params.toMap(),
                "",
                ApiCallContinuation(apiTag, targetType, continuation)
            )
        }
    }

    /**
     * Sends one parameter whose key and value are both built by the loops below.
     */
    suspend fun fetchFeeInfo(): ApiResult<ItemList<SettlementFeeType>?> {
        return suspendCoroutine { continuation ->
            val apiResponseType = SettlementFeeTypeResponseType().type

            val params: MutableMap<String, String> = HashMap()

            // The parameter key and value are decoded at runtime
            val keyA = (RuntimeMask.value() xor 0x17df).inv().toShort().toInt()
            val keyB = (RuntimeMask.value() xor -0x7f80).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyCursor = CodePointCursor("")
            var keyIndex = 0
            while (keyCursor.hasNext()) {
                val codePoint = keyCursor.next()
                val codec = GlyphCodec.of(codePoint)
                // Multiplication binds tighter than infix xor, so the code drops by
                // (keyIndex*keyB) xor keyA; at index 2 that is (2*keyB) xor keyA.
                keyCodes[keyIndex] = codec.fromCode(codec.toCode(codePoint) - (keyIndex * keyB xor keyA))
                keyIndex++
            }
            val paramKey = String(keyCodes, 0, keyIndex)

            val valueA = (RuntimeSeed.value() xor 0x4f82).toShort().toInt()
            val valueB = (RuntimeSeed.value() xor 0x60c4).toShort().toInt()
            val valueCodes = IntArray("".length)
            val valueCursor = CodePointCursor("")
            var valueIndex = 0
            while (valueCursor.hasNext()) {
                val codePoint = valueCursor.next()
                val codec = GlyphCodec.of(codePoint)
                // The code drops by valueA + valueB + valueIndex in total, so index 4 subtracts
                // valueA + valueB + 4.
                valueCodes[valueIndex] = codec.fromCode(codec.toCode(codePoint) - (valueA + valueIndex) - valueB)
                valueIndex++
            }
            params[paramKey] = String(valueCodes, 0, valueIndex)

            // Unlike the other requests, this one resumes through PlainApiCallContinuation.
            ApiCaller.request(
                ApiUrlV2.SETTLEMENT_FEE_TYPES,
                PaycoApplication.appContext,
                ApiUrlMethodType.GET,
                params.toMap(),
                PlainApiCallContinuation(apiTag, apiResponseType, continuation)
            )
        }
    }

    /**
     * Posts status and the joined list to the same URL that fetchPayoutMethodDetail reads with
     * GET.
     */
    suspend fun postItems(status: String, list: List<String>): ApiResult<Any>? {
        return suspendCoroutine { continuation ->
            val apiResponseType = TransferResponseType().type

            val params: MutableMap<String, String> = HashMap()

            // The status key is decoded at runtime with the shared cipher table
            val statusSeed = (RuntimeSeed.value() xor 0x5825).toShort().toInt()
            val statusKeyCodes = IntArray("".length)
            val statusCursor = CodePointCursor("")
            var statusIndex = 0
            while (statusCursor.hasNext()) {
                val codePoint = statusCursor.next()
                val codec = GlyphCodec.of(codePoint)
                val mask = CipherTable.KEYS[statusIndex % CipherTable.KEYS.size].toInt()
                // The code drops by mask xor (statusSeed + statusIndex), which mixes the table
                // entry in turn with a seed shifted by position.
                statusKeyCodes[statusIndex] = codec.fromCode(codec.toCode(codePoint) - (mask xor (statusSeed + statusIndex)))
                statusIndex++
            }
            params[String(statusKeyCodes, 0, statusIndex)] = status

            // StringUtils2.joinList flattens the whole list into a single string value.
            params[KeyPairDecoder.decodeAlternate(
                "",
                (RuntimeSeed.value() xor 0xe1f).toShort(),
                (RuntimeSeed.value() xor 0x6210).toShort()
            )] = StringUtils2.joinList(list)

            // The key comes from ParamDecoder, while its value comes from the loop below.
            val thirdKey = ParamDecoder.decode("", (RuntimeNonce.value() xor 0x5b44).toShort())
            val thirdSeed = (RuntimeSeed.value() xor 0x4645).toShort().toInt()
            val thirdCodes = IntArray("".length)
            val thirdCursor = CodePointCursor("")
            var thirdIndex = 0
            while (thirdCursor.hasNext()) {
                val codePoint = thirdCursor.next()
                val codec = GlyphCodec.of(codePoint)
                // shift is three times thirdSeed and stays the same on every pass.
                val shift = thirdSeed + thirdSeed + thirdSeed
                // At thirdIndex 2 the code drops by 3*thirdSeed + 2.
                thirdCodes[thirdIndex] = codec.fromCode(codec.toCode(codePoint) - (shift + thirdIndex))
                thirdIndex++
            }
            params[thirdKey] = String(thirdCodes, 0, thirdIndex)

            // POST with an empty body argument, carrying the three parameters built above.
            ApiCaller.requestWithBody(
                ApiUrlV2.SETTLEMENT_PAYOUT_METHOD,
                PaycoApplication.appContext,
                ApiUrlMethodType.POST,
                params.toMap(),
                "",
                ApiCallContinuation(apiTag, apiResponseType, continuation)
            )
        }
    }
}
