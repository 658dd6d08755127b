/*
 * Builds and sends four POST calls for point transfers: a plain transfer, a family transfer
 * carrying a schedule object, a status query and a history query. Each method picks a URL from
 * ApiUrlV2, fills a JSONObject whose field names come from decoder objects or from the private
 * decodeKey helper at run time, attaches it with setBody, and passes getCallResult() to
 * executeRequest with a Gson type for parsing the reply. The class holds no fields apart from a
 * constant, so every call builds its own request and calls do not depend on each other's order.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo
import org.json.JSONObject

// 포인트 이체 API
class PointTransferApi {

    // 이체 API
    suspend fun transferWithoutInfo(
        myNo: Long,
        friendNo: Long,
        txKey: String,
        myTxId: String,
        friendTxId: String,
        transferKrw: Long,
        senderMessage: String? = null,
        fidoAuthResult: FidoAuthResult? = null
    ): ApiResult10<ApiResponse<Any>> {
        // The anonymous TypeToken subclass keeps the generic argument, so the reply can be parsed
        // as ApiResponse<Any> instead of a raw ApiResponse.
        val rt = object : TypeToken<ApiResponse<Any>>() {}.type
        // Everything inside apply configures this one request object before getCallResult is read
        // at the end of the method.
        val req = ApiRequest6().apply {
            url = ApiUrlV2.POINT_TRANSFER.url
            requestMethod = RequestMethod.POST
            val body = JSONObject().apply {
                // Both the key and the value of this first field come from decoders rather than
                // parameters, so every plain transfer sends the same fixed pair.
                put(
                    KeyDecoder.decode("", (MaskSeed.value() xor -7851).toShort()),
                    TextDecoder.decode(
                        "",
                        (ShiftSeed.value() xor 17996).toShort(),
                        (ShiftSeed.value() xor 23410).toShort()
                    )
                )
                // Each seed value is XORed with a constant, then toShort keeps only the low 16
                // bits and sign-extends them; for example a result of 0x18000 becomes -32768 after
                // toShort().toInt().
                val myNoShift = (OffsetSeed.value() xor -15011).toShort().toInt()
                // The lambda lowers each code by the shift plus its position, so with a shift of 3
                // the character at index 2 is lowered by 5.
                put(decodeKey("") { code, index -> code - (myNoShift + index) }, myNo)
                val friendNoShift = (ShiftSeed.value() xor 0x62e5).toShort().toInt()
                // Here the shift is counted three times, so a shift of 2 lowers the character at
                // index 1 by 7.
                put(
                    decodeKey("") { code, index -> code - (friendNoShift + friendNoShift + friendNoShift + index) },
                    friendNo
                )
                put(FieldDecoder.decode("", (SaltSeed.value() xor 23750).toShort()), txKey)
                val myTxIdMask = (PadSeed.value() xor 0x105).toShort().toInt()
                val myTxIdStep = (PadSeed.value() xor 32290).toShort().toInt()
                // The amount removed is the mask XOR (index times step), so at index 0 it is the
                // mask itself and it changes unevenly after that.
                put(decodeKey("") { code, index -> code - (myTxIdMask xor (index * myTxIdStep)) }, myTxId)
                val friendTxIdShift = (CipherSeed.value() xor -10941).toShort().toInt()
                val friendTxIdOffset = (CipherSeed.value() xor -14846).toShort().toInt()
                // The offset is subtracted once for every character, on top of the shift and the
                // position.
                put(
                    decodeKey("") { code, index -> code - (friendTxIdShift + index) - friendTxIdOffset },
                    friendTxId
                )
                put(NameDecoder.decode("", (MixSeed.value() xor -20187).toShort()), transferKrw)

                // A null or empty message adds no key at all, so the body never carries an empty
                // message field.
                if (!senderMessage.isNullOrEmpty()) {
                    put(FieldDecoder.decodeAlternate("", (CipherSeed.value() xor -12997).toShort()), senderMessage)
                }
                // The FIDO values go into their own nested JSONObject stored under a single key,
                // and the whole nested object is left out when fidoAuthResult is null.
                fidoAuthResult?.let {
                    val fidoBody = JSONObject().apply {
                        val extensionShift = (ShiftSeed.value() xor 24729).toShort().toInt()
                        put(
                            decodeKey("") { code, index -> code - (extensionShift + extensionShift + index) },
                            it.extensionData
                        )
                        // The hex literal is too big for Int, so it is a Long; toInt keeps its low
                        // 32 bits and gives a negative Int before the XOR.
                        val uuidShift = (OffsetSeed.value() xor 0xffffc994.toInt()).toShort().toInt()
                        put(
                            decodeKey("") { code, index -> code + (uuidShift + index) },
                            it.encFidoOperationUuid
                        )
                        val signShift = (SaltSeed.value() xor 0x4864).toShort().toInt()
                        put(
                            decodeKey("") { code, index -> code + (signShift + signShift + signShift + index) },
                            it.encSignData
                        )
                    }
                    put(
                        LabelDecoder.decode(
                            "",
                            (MixSeed.value() xor -12500).toShort(),
                            (MixSeed.value() xor 0xffffad28.toInt()).toShort()
                        ),
                        fidoBody
                    )
                }
            }
            // setBody runs only after all fields, including the optional ones, have been added to
            // body.
            setBody(body)
        }
        // executeRequest suspends until the call finishes and returns its result typed by rt.
        return executeRequest(req.getCallResult(), rt)
    }

    // 송금
    suspend fun transferWithInfo(
        myNo: Long,
        friendNo: Long,
        transferInfo: PointFamilyInputTransferInfo,
        myTxId: String,
        friendTxId: String,
        transferKrw: Long,
        senderMessage: String? = null,
        fidoAuthResult: FidoAuthResult? = null
    ): ApiResult10<ApiResponse<Any>> {
        val rt = object : TypeToken<ApiResponse<Any>>() {}.type
        val req = ApiRequest6().apply {
            // Same flow as transferWithoutInfo, but it posts to the family transfer URL and adds
            // the schedule details from transferInfo.
            url = ApiUrlV2.FAMILY_POINT_TRANSFER.url
            requestMethod = RequestMethod.POST
            val body = JSONObject().apply {
                val typeShift = (ShiftSeed.value() xor 27479).toShort().toInt()
                val typeOffset = (ShiftSeed.value() xor 23712).toShort().toInt()
                // As in the plain transfer, this field's key and value are both produced by
                // decoders, so the pair does not depend on any argument.
                put(
                    decodeKey("") { code, index -> code + (typeShift + index) + typeOffset },
                    KeyDecoder.decode("", (SaltSeed.value() xor 31028).toShort())
                )
                put(
                    TextDecoder.decode(
                        "",
                        (PadSeed.value() xor 17433).toShort(),
                        (PadSeed.value() xor 7996).toShort()
                    ),
                    myNo
                )
                val friendNoShift = (SaltSeed.value() xor 10048).toShort().toInt()
                put(decodeKey("") { code, index -> code - (friendNoShift + index) }, friendNo)
                // cycleType, cycleDetailValue and transferAmount from transferInfo are grouped in
                // a nested object instead of sitting at the top level.
                val transferInfoBody = JSONObject().apply {
                    put(KeyDecoder.decodeAlternate("", (TweakSeed.value() xor 30703).toShort()), transferInfo.cycleType)
                    val cycleShift = (SaltSeed.value() xor 3355).toShort().toInt()
                    put(
                        decodeKey("") { code, index -> code + (cycleShift + cycleShift + index) },
                        transferInfo.cycleDetailValue
                    )
                    val amountMask = (OffsetSeed.value() xor -17332).toShort().toInt()
                    val amountStep = (OffsetSeed.value() xor 0xffffaaf9.toInt()).toShort().toInt()
                    put(
                        decodeKey("") { code, index -> code - (amountMask xor (index * amountStep)) },
                        transferInfo.transferAmount
                    )
                }
                val transferInfoShift = (PadSeed.value() xor 16428).toShort().toInt()
                val transferInfoOffset = (PadSeed.value() xor 0x2e2b).toShort().toInt()
                // The nested schedule object is stored under a key decoded with both a shift and a
                // fixed offset.
                put(
                    decodeKey("") { code, index -> code - (transferInfoShift + index) - transferInfoOffset },
                    transferInfoBody
                )
                put(NameDecoder.decode("", (PadSeed.value() xor 20773).toShort()), myTxId)
                put(FieldDecoder.decodeAlternate("", (MixSeed.value() xor 0xffff81a3.toInt()).toShort()), friendTxId)
                val transferKrwShift = (CipherSeed.value() xor -13894).toShort().toInt()
                put(
                    decodeKey("") { code, index -> code - (transferKrwShift + transferKrwShift + index) },
                    transferKrw
                )
                // As in the plain transfer, the message key is added only for a non-empty message.
                if (!senderMessage.isNullOrEmpty()) {
                    put(NameDecoder.decodeAlternate("", (SaltSeed.value() xor 0x65ab).toShort()), senderMessage)
                }

                // The FIDO object has the same three fields as in transferWithoutInfo, but its
                // keys here come from other decoders and shift rules.
                fidoAuthResult?.let {
                    val fidoBody = JSONObject().apply {
                        put(
                            TokenDecoder.decodeAlternate("", (CipherSeed.value() xor -10842).toShort()),
                            it.extensionData
                        )
                        val uuidShift = (PadSeed.value() xor 0x645e).toShort().toInt()
                        val uuidOffset = (PadSeed.value() xor 28207).toShort().toInt()
                        put(
                            decodeKey("") { code, index -> code - (uuidShift + index) + uuidOffset },
                            it.encFidoOperationUuid
                        )
                        put(
                            TextDecoder.decodeAlternate(
                                "",
                                (CipherSeed.value() xor 0xffffd1aa.toInt()).toShort(),
                                (CipherSeed.value() xor -20998).toShort()
                            ),
                            it.encSignData
                        )
                    }
                    val extensionBase = (CipherSeed.value() xor -25920).toShort().toInt()
                    val extensionStep = (CipherSeed.value() xor 0xffffe9ef.toInt()).toShort().toInt()
                    put(
                        decodeKey("") { code, index ->
                            val tableShift = KeyTable.table[index % KeyTable.table.size].toInt()
                            // The amount removed mixes that table entry with a linear term, index
                            // times step plus base, through XOR.
                            code - (tableShift xor (index * extensionStep + extensionBase))
                        },
                        fidoBody
                    )
                }
            }
            setBody(body)
        }
        return executeRequest(req.getCallResult(), rt)
    }

    /**
     * Posts friendNo and transferKrw to the status URL and parses the reply into
     * PointTransferStatusResult.
     */
    suspend fun queryPointStatus(
        friendNo: Long,
        transferKrw: Long
    ): ApiResult10<ApiResponse<PointTransferStatusResult>> {
        val rt = object : TypeToken<ApiResponse<PointTransferStatusResult>>() {}.type
        val req = ApiRequest6().apply {
            url = ApiUrlV2.POINT_TRANSFER_STATUS.url
            requestMethod = RequestMethod.POST
            val body = JSONObject().apply {
                val typeMask = (OffsetSeed.value() xor 0xfffff277.toInt()).toShort().toInt()
                val typeStep = (OffsetSeed.value() xor 0xffffd130.toInt()).toShort().toInt()
                // The value of this field is a constant from LabelDecoder, so only the second and
                // third fields carry arguments.
                put(
                    decodeKey("") { code, index -> code + (typeMask xor (index * typeStep)) },
                    LabelDecoder.decodeAlternate(
                        "",
                        (TweakSeed.value() xor 20965).toShort(),
                        (TweakSeed.value() xor 17932).toShort()
                    )
                )
                put(
                    TokenDecoder.decode(
                        "",
                        (ShiftSeed.value() xor 10723).toShort(),
                        (ShiftSeed.value() xor 0x4541).toShort()
                    ),
                    friendNo
                )
                val transferKrwShift = (OffsetSeed.value() xor 0xffff8eb9.toInt()).toShort().toInt()
                // The shift is XORed with the position instead of added to it, so neighbouring
                // characters can get quite different shifts.
                put(decodeKey("") { code, index -> code - (transferKrwShift xor index) }, transferKrw)
            }
            setBody(body)
        }
        return executeRequest(req.getCallResult(), rt)
    }

    /**
     * Same arguments and reply type as queryPointStatus, but the request goes to the history URL.
     */
    suspend fun queryPointHistory(
        friendNo: Long,
        transferKrw: Long
    ): ApiResult10<ApiResponse<PointTransferStatusResult>> {
        val rt = object : TypeToken<ApiResponse<PointTransferStatusResult>>() {}.type
        val req = ApiRequest6().apply {
            url = ApiUrlV2.POINT_TRANSFER_HISTORY.url
            requestMethod = RequestMethod.POST
            val body = JSONObject().apply {
                val typeKey = TokenDecoder.decode(
                    "",
                    (TweakSeed.value() xor 0x700e).toShort(),
                    (TweakSeed.value() xor 0x2832).toShort()
                )
                val typeShift = (CipherSeed.value() xor -18384).toShort().toInt()
                // Unlike the other methods, decodeKey here builds the field's value, and the key
                // comes from TokenDecoder.
                put(typeKey, decodeKey("") { code, index -> code - (index xor typeShift) })
                put(
                    StringDecoder2.decode(
                        "",
                        (SaltSeed.value() xor 30974).toShort(),
                        (SaltSeed.value() xor 16682).toShort()
                    ),
                    friendNo
                )
                // transferKrw is stored as a Long under a key that depends on the TweakSeed value.
                put(KeyDecoder.decode("", (TweakSeed.value() xor 6329).toShort()), transferKrw)
            }
            setBody(body)
        }
        return executeRequest(req.getCallResult(), rt)
    }

    // Rebuilds an obfuscated string: each code point is shifted by an amount that depends on its position.
    private inline fun decodeKey(encoded: String, shift: (code: Int, index: Int) -> Int): String {
        // The array is sized by the encoded string's char count, and only the first index slots
        // are used when the String is built.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            // GlyphMapper chooses the mapping for each code point, so toCode and fromCode on the
            // same glyph turn it into a shiftable number and back again.
            val glyph = GlyphMapper.of(codePoint)
            // The shift lambda gets the mapped code and the running position, which is how each
            // caller's shift rule takes effect.
            codePoints[index] = glyph.fromCode(shift(glyph.toCode(codePoint), index))
            index++
        }
        // The String is built from the code point array, and the count argument cuts off any
        // unused slots.
        return String(codePoints, 0, index)
    }

    companion object {
        /**
         * A compile-time constant that can be read as PointTransferApi.DEFAULT_CODE without an
         * instance.
         */
        const val DEFAULT_CODE: Int = 0
    }
}
