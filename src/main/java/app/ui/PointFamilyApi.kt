/*
 * Builds and runs two POST requests for point-family endpoints. createPointFamily assembles a JSON
 * body from a fixed entry, the family id, payment token, certificate password and timestamp, plus
 * an optional family name and an optional nested FIDO object; fetchFamilyInfo sends one query
 * parameter and a result-code policy instead. Both configure an ApiRequest6 inside apply, convert
 * it with getCallResult, and pass that together with a Type taken from a token object to
 * executeRequest, which yields the ApiResult10. Every key is computed at runtime from a source
 * value xored with a constant, either through decoder helpers or through inline code-point loops.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.ixdatro.payco.point.family.intro.model.PointFamilyCreateResult
import org.json.JSONObject

class PointFamilyApi {
    suspend fun createPointFamily(
        familyId: Long,
        paymentToken: String,
        certificatePassword: String,
        timestamp: Long,
        familyName: String? = null,
        fidoAuthResult: FidoAuthResult? = null
    ): ApiResult10<ApiResponse<PointFamilyCreateResult>> {
        // The token object carries the full generic response type, which runtime generics alone do
        // not keep, so the response can be read as ApiResponse<PointFamilyCreateResult>.
        val type = PointFamilyCreateResultType().type
        val java = ApiRequest6().apply {
            endpoint = ApiUrlV2.POINT_FAMILY_CREATE.fullUrl()
            method = RequestMethod.POST
            val jsonObject = JSONObject().apply {
                // The keys and the fixed value are obfuscated strings decoded at runtime.
                val fixedKey = StringDecoder.decode("", (SaltSource.value() xor 0x5883).toShort())
                val fixedValueOffset = (MaskSource.value() xor 0x4a35).toShort()
                val fixedValueChars = IntArray("".length)
                val fixedValueIterator = CodePointIterator("")
                var fixedValueLength = 0
                while (fixedValueIterator.hasNext()) {
                    val c = fixedValueIterator.next()
                    val codec = CharCodec.of(c)
                    fixedValueChars[fixedValueLength] =
                        codec.encode(fixedValueOffset + fixedValueLength + codec.decode(c))
                    fixedValueLength++
                }
                // JSONObject.put replaces any earlier value under the same key, so if two computed
                // keys matched, the later put would win.
                put(fixedKey, String(fixedValueChars, 0, fixedValueLength))
                // familyId is stored as a JSON number, not as text.
                put(TextDecoder.decode("", (SeedSource.value() xor 0xc60a).toShort()), familyId)
                put(
                    LabelDecoder.decode(
                        "",
                        (OffsetSource.value() xor 0x447d).toShort(),
                        (OffsetSource.value() xor 0x3c17).toShort()
                    ),
                    paymentToken
                )
                put(
                    KeyDecoder.decode(
                        "",
                        (ShiftSource.value() xor 0x61e6).toShort(),
                        (ShiftSource.value() xor 0x7618).toShort()
                    ),
                    certificatePassword
                )
                // Offset and scale both come from KeySource.value(), and each position is lowered
                // by tableKey xor (index * scale + offset); index 3, scale 2 and offset 10 give
                // tableKey xor 16.
                val timestampOffset = (KeySource.value() xor 0xd5c8).toShort()
                val timestampScale = (KeySource.value() xor 0x8f5e).toShort()
                val timestampChars = IntArray("".length)
                val timestampIterator = CodePointIterator("")
                var timestampLength = 0
                while (timestampIterator.hasNext()) {
                    val c = timestampIterator.next()
                    val codec = CharCodec.of(c)
                    val tableKey = KeyTable.KEYS[timestampLength % KeyTable.KEYS.size].toInt()
                    timestampChars[timestampLength] = codec.encode(
                        codec.decode(c) - (tableKey xor (timestampLength * timestampScale + timestampOffset))
                    )
                    timestampLength++
                }
                // The Long timestamp is stored as a JSON number.
                put(String(timestampChars, 0, timestampLength), timestamp)
                // Null and empty names are both skipped, so the key is left out rather than sent
                // with an empty value.
                if (!familyName.isNullOrEmpty()) {
                    put(
                        TextDecoder.decodeMixed(
                            "",
                            (KeySource.value() xor 0x9d6a).toShort(),
                            (KeySource.value() xor -21463).toShort()
                        ),
                        familyName
                    )
                }
                // The nested object is built and attached only when fidoAuthResult is non-null;
                // otherwise the body has no FIDO entry at all.
                fidoAuthResult?.let { fido ->
                    val fidoObj = JSONObject().apply {
                        val extensionKeyOffset = (SeedSource.value() xor 0xda29).toShort()
                        val extensionKeyChars = IntArray("".length)
                        val extensionKeyIterator = CodePointIterator("")
                        var extensionKeyLength = 0
                        while (extensionKeyIterator.hasNext()) {
                            val c = extensionKeyIterator.next()
                            val codec = CharCodec.of(c)
                            extensionKeyChars[extensionKeyLength] =
                                codec.encode(codec.decode(c) - (extensionKeyOffset.toInt() xor extensionKeyLength))
                            extensionKeyLength++
                        }
                        put(String(extensionKeyChars, 0, extensionKeyLength), fido.extensionData)
                        val uuidKeyOffset = (OffsetSource.value() xor 0x5486).toShort()
                        val uuidKeyShift = (OffsetSource.value() xor 0x53d).toShort()
                        val uuidKeyChars = IntArray("".length)
                        val uuidKeyIterator = CodePointIterator("")
                        var uuidKeyLength = 0
                        while (uuidKeyIterator.hasNext()) {
                            val c = uuidKeyIterator.next()
                            val codec = CharCodec.of(c)
                            uuidKeyChars[uuidKeyLength] =
                                codec.encode(uuidKeyOffset + uuidKeyLength + codec.decode(c) + uuidKeyShift)
                            uuidKeyLength++
                        }
                        put(String(uuidKeyChars, 0, uuidKeyLength), fido.encFidoOperationUuid)
                        val signKeyOffset = (MaskSource.value() xor 0x7b05).toShort()
                        val signKeyChars = IntArray("".length)
                        val signKeyIterator = CodePointIterator("")
                        var signKeyLength = 0
                        while (signKeyIterator.hasNext()) {
                            val c = signKeyIterator.next()
                            val codec = CharCodec.of(c)
                            // This is the same table-based subtraction as the payment-password
                            // key, with an offset derived from MaskSource.
                            val tableKey = KeyTable.KEYS[signKeyLength % KeyTable.KEYS.size].toInt()
                            signKeyChars[signKeyLength] =
                                codec.encode(codec.decode(c) - (tableKey xor (signKeyOffset + signKeyLength)))
                            signKeyLength++
                        }
                        put(String(signKeyChars, 0, signKeyLength), fido.encSignData)
                    }
                    // The finished FIDO object is nested as one JSONObject value rather than
                    // merged into the outer body.
                    put(
                        KeyDecoder.decodeRotated(
                            "",
                            (MaskSource.value() xor 0x35ad).toShort(),
                            (MaskSource.value() xor 0x6961).toShort()
                        ),
                        fidoObj
                    )
                }
            }
            // The body is set only after every put in the inner apply has run, so it holds every
            // entry added above.
            setBody(jsonObject)
        }.getCallResult()
        return executeRequest(java, type)
    }
    /**
     * This request has no body; its only input is a single query parameter, and its policy is
     * restricted to two result codes.
     */
    suspend fun fetchFamilyInfo(): ApiResult10<ApiResponse<PointFamilyIntroInfo>> {
        val type = PointFamilyIntroInfoType().type
        val java = ApiRequest6().apply {
            endpoint = ApiUrlV2.POINT_FAMILY_INFO.fullUrl()
            method = RequestMethod.POST
            // The query key and value are obfuscated strings decoded at runtime.
            val queryKeyOffset = (KeySource.value() xor -19121).toShort()
            val queryKeyChars = IntArray("".length)
            val queryKeyIterator = CodePointIterator("")
            var queryKeyLength = 0
            while (queryKeyIterator.hasNext()) {
                val c = queryKeyIterator.next()
                val codec = CharCodec.of(c)
                // Each code point is lowered by offset plus index; Short operands are promoted to
                // Int, so the sum cannot wrap at 16 bits.
                queryKeyChars[queryKeyLength] = codec.encode(codec.decode(c) - (queryKeyOffset + queryKeyLength))
                queryKeyLength++
            }
            val queryKey = String(queryKeyChars, 0, queryKeyLength)
            val queryValueOffset = (SaltSource.value() xor 0x513c).toShort()
            val queryValueChars = IntArray("".length)
            val queryValueIterator = CodePointIterator("")
            var queryValueLength = 0
            while (queryValueIterator.hasNext()) {
                val c = queryValueIterator.next()
                val codec = CharCodec.of(c)
                // The offset is counted three times: offset 4 at index 1 gives a shift of 13.
                queryValueChars[queryValueLength] = codec.encode(
                    codec.decode(c) - (queryValueOffset + queryValueOffset + queryValueOffset + queryValueLength)
                )
                queryValueLength++
            }
            val queryValue = String(queryValueChars, 0, queryValueLength)
            // The map holds a single entry; a duplicate key would simply overwrite it.
            val hashMap = HashMap<String, String>().apply {
                put(queryKey, queryValue)
            }
            setQueryParams(hashMap)
            // Only result codes 0 and 1580 are given to FlowFactory.create for this call's policy.
            policy = FlowFactory.create(resultCodes = listOf(0, 1580))
        }.getCallResult()
        return executeRequest(java, type)
    }
}
