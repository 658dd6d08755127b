/*
 * Wraps each backend call as a suspend function that fills in a fresh ApiRequest6 and hands its
 * getCallResult() to executeRequest together with a Gson TypeToken for the expected ApiResponse2
 * payload. No fields are shared between methods. POST calls may carry a JSONObject body and GET
 * calls a query map. Field names and values come either from decoder objects or from inline
 * code-point loops. Both are driven by 16-bit values masked from table objects such as ShiftTable,
 * OffsetTable and KeyTable.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

class ApiService {

    /**
     * Posts a single-field body to STATUS_FLAGGED; the key is built the same way in both cases,
     * and zeroFlag only decides which decoder and mask supply the value.
     */
    suspend fun fetchStatusFlagged(zeroFlag: Boolean): ApiResult10<ApiResponse2<Any>>? {
        // The anonymous TypeToken subclass keeps the full generic type ApiResponse2<Any> at
        // runtime, which a plain class literal would lose through erasure.
        val typeToken = object : TypeToken<ApiResponse2<Any>>() {}.type

        val requestBuilder = ApiRequest6().apply {
            body = JSONObject().apply {
                // the request key is decoded at runtime
                val keyShift = (ShiftTable.getIntValue() xor 0x5bca).toShort()
                val keyBase = (ShiftTable.getIntValue() xor 0x6274).toShort()
                // The buffer is sized by UTF-16 length; a string never has more code points than
                // chars, so keyLength stays in bounds and String(keyCodes, 0, keyLength) keeps
                // only the filled slots.
                val keyCodes = IntArray("".length)
                val keyReader = CodePointIterator("")
                var keyLength = 0
                while (keyReader.hasNext()) {
                    val codePoint = keyReader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    // Each code point goes through its CharMapper, is moved up by keyShift plus
                    // its position and down by keyBase, then is mapped back; with keyShift 5 and
                    // keyBase 2, index 3 becomes toCode + 5 + 3 - 2, i.e. toCode + 6.
                    keyCodes[keyLength] = mapper.fromCode(keyShift + keyLength + mapper.toCode(codePoint) - keyBase)
                    keyLength++
                }
                val key = String(keyCodes, 0, keyLength)
                if (zeroFlag) {
                    put(key, LabelDecoder.decode("", (MaskTable.getIntValue() xor 0x66ba).toShort()))
                } else {
                    put(key, TextDecoder.reveal("", (OffsetTable.getIntValue() xor 0x45f9.inv()).toShort()))
                }
            }
            endpoint = ApiUrlV2.STATUS_FLAGGED.getUrl()
            method = RequestMethod.POST
        }

        return executeRequest(requestBuilder.getCallResult(), typeToken)
    }

    /**
     * Sends a bare POST to STATUS with no body or query parameters.
     */
    suspend fun fetchStatus(): ApiResult10<ApiResponse2<Any>>? {
        val token = object : TypeToken<ApiResponse2<Any>>() {}.type

        val requestBuilder = ApiRequest6().apply {
            endpoint = ApiUrlV2.STATUS.getUrl()
            method = RequestMethod.POST
        }

        return executeRequest(requestBuilder.getCallResult(), token)
    }

    /**
     * Fetches ITEM_LIST by GET with no parameters, expecting a PayloadResponse1 payload.
     */
    suspend fun fetchItemList(): ApiResult10<ApiResponse2<PayloadResponse1>>? {
        val token = object : TypeToken<ApiResponse2<PayloadResponse1>>() {}.type

        val requestBuilder = ApiRequest6().apply {
            endpoint = ApiUrlV2.ITEM_LIST.getUrl()
            method = RequestMethod.GET
        }

        return executeRequest(requestBuilder.getCallResult(), token)
    }

    /**
     * Sends one query parameter to DETAIL; the key comes from FieldDecoder and the value from
     * ValueDecoder fed two ShiftTable-derived shorts.
     */
    suspend fun fetchDetail(): ApiResult10<ApiResponse2<ReserveOrder>>? {
        val token = object : TypeToken<ApiResponse2<ReserveOrder>>() {}.type

        val requestBuilder = ApiRequest6().apply {
            queryParams = hashMapOf(
                FieldDecoder.decode("", (OffsetTable.getIntValue() xor -187).toShort()) to
                        ValueDecoder.decode(
                            "",
                            (ShiftTable.getIntValue() xor 0x3267).toShort(),
                            (ShiftTable.getIntValue() xor 0x945).toShort()
                        )
            )
            endpoint = ApiUrlV2.DETAIL.getUrl()
            method = RequestMethod.GET
        }

        return executeRequest(requestBuilder.getCallResult(), token)
    }

    /**
     * Posts one field to FLAG_UPDATE; action picks SymbolDecoder or FieldDecoder for the value,
     * both masked from RandomGenerator.getSeedInt().
     */
    suspend fun updateFlagged(action: Boolean): ApiResult10<ApiResponse2<Any>>? {
        val token = object : TypeToken<ApiResponse2<Any>>() {}.type

        val requestBuilder = ApiRequest6().apply {
            body = JSONObject().apply {
                // the request key is decoded at runtime
                val keyShift = (OffsetTable.getIntValue() xor -24044).toShort()
                val keyBase = (OffsetTable.getIntValue() xor -24259).toShort()
                val keyCodes = IntArray("".length)
                val keyReader = CodePointIterator("")
                var keyLength = 0
                while (keyReader.hasNext()) {
                    val codePoint = keyReader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    // Shifts the opposite way to fetchStatusFlagged: offset and base are both
                    // subtracted, so keyShift 4, keyBase 1 at index 2 gives toCode - 6 - 1, i.e.
                    // toCode - 7.
                    keyCodes[keyLength] = mapper.fromCode(mapper.toCode(codePoint) - (keyShift + keyLength) - keyBase)
                    keyLength++
                }
                val key = String(keyCodes, 0, keyLength)
                if (action) {
                    put(key, SymbolDecoder.decode("", (RandomGenerator.getSeedInt() xor 0x1c62.inv()).toShort()))
                } else {
                    put(key, FieldDecoder.reveal("", (RandomGenerator.getSeedInt() xor 0xffffd4ec.toInt()).toShort()))
                }
            }
            method = RequestMethod.POST
            endpoint = ApiUrlV2.FLAG_UPDATE.getUrl()
        }

        return executeRequest(requestBuilder.getCallResult(), token)
    }

    /**
     * Posts the Boolean flag itself as the only body value.
     */
    suspend fun fetchItemSummaries(flag: Boolean): ApiResult10<ApiResponse2<Any>>? {
        val token = object : TypeToken<ApiResponse2<Any>>() {}.type

        val requestBuilder = ApiRequest6().apply {
            body = JSONObject().apply {
                // the request key is decoded at runtime
                val keyShift = (PadTable.getIntValue() xor -25643).toShort()
                val keyCodes = IntArray("".length)
                val keyReader = CodePointIterator("")
                var keyLength = 0
                while (keyReader.hasNext()) {
                    val codePoint = keyReader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    // Subtracts the shift twice plus the index, so with keyShift 3 the character
                    // at index 1 moves down by 3 + 3 + 1 = 7.
                    keyCodes[keyLength] = mapper.fromCode(mapper.toCode(codePoint) - (keyShift + keyShift + keyLength))
                    keyLength++
                }
                put(String(keyCodes, 0, keyLength), flag)
            }
            method = RequestMethod.POST
            endpoint = ApiUrlV2.ITEM_SUMMARIES.getUrl()
        }

        return executeRequest(requestBuilder.getCallResult(), token)
    }

    /**
     * Requests benefits from the GET_CMS endpoint with three query parameters, parsing a list of
     * BenefitDetail.
     */
    suspend fun fetchBenefitList(): ApiResult10<ApiResponse2<List<BenefitDetail>>>? {
        val token = object : TypeToken<ApiResponse2<List<BenefitDetail>>>() {}.type

        val requestBuilder = ApiRequest6().apply {
            // A later put with an equal decoded key would replace the earlier value in this
            // HashMap.
            val params = HashMap<String, String>()

            // query keys and values are decoded at runtime
            val keyShift = (RandomGenerator.getSeedInt() xor -366).toShort()
            val keyCodes = IntArray("".length)
            val keyReader = CodePointIterator("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                // The key adds its shift once plus the position, while the value below adds its
                // shift three times; with both shifts 1 at index 2 that is toCode + 3 versus
                // toCode + 5.
                keyCodes[keyLength] = mapper.fromCode(keyShift + keyLength + mapper.toCode(codePoint))
                keyLength++
            }
            val firstKey = String(keyCodes, 0, keyLength)

            val valueShift = (IndexTable.getIntValue() xor -3536).toShort()
            val valueCodes = IntArray("".length)
            val valueReader = CodePointIterator("")
            var valueLength = 0
            while (valueReader.hasNext()) {
                val codePoint = valueReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                valueCodes[valueLength] =
                    mapper.fromCode(valueShift + valueShift + valueShift + valueLength + mapper.toCode(codePoint))
                valueLength++
            }
            params[firstKey] = String(valueCodes, 0, valueLength)

            val secondKeyShift = (KeyTable.getIntValue() xor 0x7da9).toShort()
            // The second and third pairs use two-argument decoders, each fed two shorts masked
            // from the same table.
            params[NameDecoder.decode("", secondKeyShift, (KeyTable.getIntValue() xor 0x57a7).toShort())] =
                TokenDecoder.decode(
                    "",
                    (ShiftTable.getIntValue() xor 0x7092).toShort(),
                    (ShiftTable.getIntValue() xor 0x5dfe).toShort()
                )

            val thirdKeyShift = (IndexTable.getIntValue() xor -3507).toShort()
            params[NameDecoder.reveal("", thirdKeyShift, (IndexTable.getIntValue() xor -32504).toShort())] =
                ParamDecoder.decode(
                    "",
                    (MaskTable.getIntValue() xor 0x44be).toShort(),
                    (MaskTable.getIntValue() xor 0x7807).toShort()
                )

            endpoint = ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL()
            method = RequestMethod.GET
            queryParams = params
        }

        return executeRequest(requestBuilder.getCallResult(), token)
    }

    /**
     * Sends a bare POST to FLAG_SET with no body or parameters.
     */
    suspend fun setFlagged(): ApiResult10<ApiResponse2<Any>>? {
        val responseTypeToken = object : TypeToken<ApiResponse2<Any>>() {}.type

        val requestBuilder = ApiRequest6().apply {
            endpoint = ApiUrlV2.FLAG_SET.getUrl()
            method = RequestMethod.POST
        }

        return executeRequest(requestBuilder.getCallResult(), responseTypeToken)
    }

    /**
     * Uses the same GET_CMS endpoint as fetchBenefitList with its own three parameters, parsing a
     * list of CouponInfo2.
     */
    suspend fun fetchCouponList(): ApiResult10<ApiResponse2<List<CouponInfo2>>>? {
        val token = object : TypeToken<ApiResponse2<List<CouponInfo2>>>() {}.type

        val request = ApiRequest6().apply {
            val params = HashMap<String, String>()

            // query keys and values are decoded at runtime
            val firstKey = LabelDecoder.reveal("", (RandomGenerator.getSeedInt() xor -7337).toShort())
            val firstShift = (OffsetTable.getIntValue() xor -17750).toShort()
            val firstBase = (OffsetTable.getIntValue() xor 0xffff83c6.toInt()).toShort()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointIterator("")
            var firstLength = 0
            while (firstReader.hasNext()) {
                val codePoint = firstReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                // All terms are added: firstShift 2, firstBase 1 at index 0 gives toCode + 3.
                firstCodes[firstLength] = mapper.fromCode(firstShift + firstLength + mapper.toCode(codePoint) + firstBase)
                firstLength++
            }
            params[firstKey] = String(firstCodes, 0, firstLength)

            val secondKey = TextDecoder.decode("", (KeyTable.getIntValue() xor 0x6226).toShort())
            val secondShift = (KeyTable.getIntValue() xor 0x2dfb).toShort()
            val secondBase = (KeyTable.getIntValue() xor 0x1899).toShort()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointIterator("")
            var secondLength = 0
            while (secondReader.hasNext()) {
                val codePoint = secondReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                // The base is subtracted here: secondShift 2, secondBase 1 at index 1 gives toCode
                // + 2.
                secondCodes[secondLength] = mapper.fromCode(secondShift + secondLength + mapper.toCode(codePoint) - secondBase)
                secondLength++
            }
            params[secondKey] = String(secondCodes, 0, secondLength)

            val thirdKey = LabelDecoder.decode("", (RandomGenerator.getSeedInt() xor 0xffffca88.toInt()).toShort())
            val thirdShift = (MaskTable.getIntValue() xor 0x7a15).toShort()
            val thirdCodes = IntArray("".length)
            val thirdReader = CodePointIterator("")
            var thirdLength = 0
            while (thirdReader.hasNext()) {
                val codePoint = thirdReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                thirdCodes[thirdLength] =
                    mapper.fromCode(mapper.toCode(codePoint) - (thirdShift + thirdShift + thirdShift + thirdLength))
                thirdLength++
            }
            params[thirdKey] = String(thirdCodes, 0, thirdLength)

            endpoint = ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL()
            method = RequestMethod.GET
            queryParams = params
        }

        return executeRequest(request.getCallResult(), token)
    }

    /**
     * Posts one field to SUMMARY, with a key from two KeyTable-derived shorts, and reads the
     * response as TermsInfoHolder.
     */
    suspend fun fetchSummary(): ApiResult10<ApiResponse2<TermsInfoHolder>>? {
        val token = object : TypeToken<ApiResponse2<TermsInfoHolder>>() {}.type

        val requestBuilder = ApiRequest6().apply {
            body = JSONObject().apply {
                put(
                    LiteralDecoder.decode(
                        "",
                        (KeyTable.getIntValue() xor 0x98).toShort(),
                        (KeyTable.getIntValue() xor 0x491).toShort()
                    ),
                    TextDecoder.decode("", (KeyTable.getIntValue() xor 0x225).toShort())
                )
            }
            endpoint = ApiUrlV2.SUMMARY.getUrl()
            method = RequestMethod.POST
        }

        return executeRequest(requestBuilder.getCallResult(), token)
    }

    companion object {
        const val ZERO_FLAG = 0
    }
}
