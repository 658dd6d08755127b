/*
 * Builds and runs POST requests for PayPal chargeable info and payment data. Each suspend method
 * captures a response Type from a type-token object and configures an ApiRequest inside apply with
 * its endpoint, method, and body or query parameters. It then turns the request into a call with
 * getCallResult and returns what executeRequest gives for that call and Type. Field names are not
 * literals: each is produced at runtime, either by shifting every character's code through
 * CharCodec by a seed-derived amount or by a helper decoder. The methods share no state, so they
 * can be called in any order.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.paypal.main.model.PaypalChargeableInfo
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

class PaypalChargeRequests {
    companion object {
        const val ZERO = 0
    }

    /**
     * Sends userKey as the only field of a JSON body to the chargeable-info endpoint.
     */
    suspend fun fetchChargeableInfo(
        userKey: String
    ): ApiResult10<ApiResponse<PaypalChargeableInfo>> {
        // This is captured before the request is built and handed to executeRequest as the
        // expected response type.
        val responseType = ChargeableInfoType().type

        return ApiRequest<ApiResponse<PaypalChargeableInfo>>().apply {
            url = ApiUrlV2.CHARGEABLE_INFO.value()
            type = RequestMethod.POST
            // (~seed & 15603) | (seed & ~15603) equals seed XOR 15603, and toShort keeps the low
            // 16 bits; seed 0 gives 15603 and seed 15603 gives 0.
            val rotation = KeyTable.getIntValue().let { seed ->
                (seed.inv() and 15603) or (seed and 15603.inv())
            }.toShort()
            // Decodes the body key
            val keyChars = IntArray("".length)
            // keyChars has one slot per input character, so keyLength stays within bounds and
            // String(keyChars, 0, keyLength) copies exactly the filled part.
            val keyCursor = StringCursor("")
            var keyLength = 0
            while (keyCursor.hasNext()) {
                val ch = keyCursor.next()
                val codec = CharCodec.forChar(ch)
                // Each code gets (rotation XOR index) added; with rotation 5, the character at
                // index 2 is shifted by 5 xor 2 = 7.
                keyChars[keyLength] = codec.charOf((rotation.toInt() xor keyLength) + codec.codeOf(ch))
                keyLength++
            }
            setBody(
                JSONObject(
                    mapOf(
                        String(keyChars, 0, keyLength) to userKey,
                    )
                )
            )
        }.getCallResult().run {
            executeRequest(this, responseType)
        }
    }

    /**
     * Same request shape as fetchChargeableInfo, but the URL comes from PayloadCodec instead of an
     * ApiUrlV2 entry, and the response uses PaypalChargeableInfoType.
     */
    suspend fun fetchPaypalChargeableInfoWithKey(
        userKey: String
    ): ApiResult10<ApiResponse<PaypalChargeableInfo>> {
        val responseType = PaypalChargeableInfoType().type

        return ApiRequest<ApiResponse<PaypalChargeableInfo>>().apply {
            // The key for decoding the URL is KeyTable.getIntValue() XOR 30037, truncated to a
            // Short.
            url = PayloadCodec.decodeStringWithKey("", (KeyTable.getIntValue() xor 30037).toShort())
            type = RequestMethod.POST
            val rotation = RandomGenerator.getSeedInt().let { seed ->
                seed xor -26370
            }.toShort()
            // Decodes the body key
            val keyChars = IntArray("".length)
            val keyCursor = StringCursor("")
            var keyLength = 0
            while (keyCursor.hasNext()) {
                val ch = keyCursor.next()
                val codec = CharCodec.forChar(ch)
                // The Short operands are widened to Int, so 2*rotation + index is not wrapped to
                // 16 bits before the subtraction; rotation 3 at index 1 subtracts 7.
                keyChars[keyLength] = codec.charOf(codec.codeOf(ch) - (rotation + rotation + keyLength))
                keyLength++
            }
            setBody(
                JSONObject(
                    mapOf(
                        String(keyChars, 0, keyLength) to userKey,
                    )
                )
            )
        }.getCallResult().run {
            executeRequest(this, responseType)
        }
    }

    /**
     * Sends orderId, requestKey and cursor as query parameters of a POST to the payment-amounts
     * endpoint.
     */
    suspend fun fetchPaymentAmounts(
        orderId: Long,
        requestKey: String,
        cursor: String,
    ): ApiResult10<ApiResponse<PaymentAmounts>> {
        val responseType = PaymentAmountsType().type
        return ApiRequest<ApiResponse<PaymentAmounts>>().apply {
            url = ApiUrlV2.PAYMENT_AMOUNTS.value()
            type = RequestMethod.POST
            useQuery = true
            // The three names are built independently; if two came out equal, mutableMapOf would
            // keep only the later value.
            setQueryParams(
                mutableMapOf(
                    SeedGenerator.getCachedInt().let { seed ->
                        val rotation = (seed xor -15572).toShort()
                        val keyChars = IntArray("".length)
                        val keyCursor = StringCursor("")
                        var keyLength = 0
                        while (keyCursor.hasNext()) {
                            val ch = keyCursor.next()
                            val codec = CharCodec.forChar(ch)
                            // Adds 2*rotation + index to each code; rotation 4 adds 8 at index 0
                            // and 9 at index 1.
                            keyChars[keyLength] = codec.charOf(rotation + rotation + keyLength + codec.codeOf(ch))
                            keyLength++
                        }
                        String(keyChars, 0, keyLength)
                    } to orderId.toString(),
                    run {
                        // seedInt is called once for the offset and again for the rotation, and
                        // PairDecoder.decodeWithOffset produces the second parameter name from
                        // them.
                        val offset = (PcgRandom.seedInt() xor -10414).toShort()
                        val rotation = (PcgRandom.seedInt() xor -18223).toShort()
                        PairDecoder.decodeWithOffset("", offset, rotation)
                    } to requestKey,
                    run {
                        val offset = (MersenneRandom.nextInt() xor -24013).toShort()
                        val delta = (MersenneRandom.nextInt() xor -17357).toShort()
                        val keyChars = IntArray("".length)
                        val keyCursor = StringCursor("")
                        var keyLength = 0
                        while (keyCursor.hasNext()) {
                            val ch = keyCursor.next()
                            val codec = CharCodec.forChar(ch)
                            // Subtracts offset + index + delta; with offset 2 and delta 1, index 3
                            // subtracts 6.
                            keyChars[keyLength] = codec.charOf(codec.codeOf(ch) - (offset + keyLength) - delta)
                            keyLength++
                        }
                        String(keyChars, 0, keyLength)
                    } to cursor
                )
            )
        }.getCallResult().run {
            executeRequest(this, responseType)
        }
    }

    /**
     * Posts a three-field JSON body to the payment-detail endpoint, carrying the transformed order
     * id, requestKey and cursor.
     */
    suspend fun fetchPaymentDetail(
        orderId: Long,
        requestKey: String,
        cursor: String,
    ): ApiResult10<ApiResponse<ChargeInfo>> {
        val responseType = PaymentDetailType().type
        // orderId goes through CipherHelper.decryptText with HexCipher and a key derived from
        // requestKey via StringPadder2; only that result is sent, never the raw id.
        val encryptedOrderId = CipherHelper.decryptText(
            HexCipher,
            orderId.toString(),
            CipherHelper.deriveKeyFromText(requestKey, algorithm = StringPadder2),
        )
        return ApiRequest<ApiResponse<ChargeInfo>>().apply {
            url = ApiUrlV2.PAYMENT_DETAIL.value()
            type = RequestMethod.POST
            setBody(
                JSONObject(
                    mapOf(
                        MersenneRandom.nextInt().let {
                            val rotation = (it xor -30525).toShort()
                            val keyChars = IntArray("".length)
                            val keyCursor = StringCursor("")
                            var keyLength = 0
                            while (keyCursor.hasNext()) {
                                val ch = keyCursor.next()
                                val codec = CharCodec.forChar(ch)
                                // Adds rotation + index; rotation 10 at index 2 adds 12.
                                keyChars[keyLength] = codec.charOf(rotation + keyLength + codec.codeOf(ch))
                                keyLength++
                            }
                            String(keyChars, 0, keyLength)
                        } to encryptedOrderId,
                        PcgRandom.seedInt().let {
                            val rotation = (it xor -6337).toShort()
                            val keyChars = IntArray("".length)
                            val keyCursor = StringCursor("")
                            var keyLength = 0
                            while (keyCursor.hasNext()) {
                                val ch = keyCursor.next()
                                val codec = CharCodec.forChar(ch)
                                // Adds three times rotation plus index; rotation 1 adds 3 at index
                                // 0 and 7 at index 4.
                                keyChars[keyLength] =
                                    codec.charOf(rotation + rotation + rotation + keyLength + codec.codeOf(ch))
                                keyLength++
                            }
                            String(keyChars, 0, keyLength)
                        } to requestKey,
                        run {
                            // Two getCachedInt reads, each XORed with its own constant, give the
                            // delta and rotation that AppUtils2.decodeWithOffset uses for the
                            // third name.
                            val delta = (SeedGenerator.getCachedInt() xor -28527).toShort()
                            val rotation = SeedGenerator.getCachedInt().let { seed ->
                                seed xor -9551
                            }.toShort()
                            AppUtils2.decodeWithOffset("", delta, rotation)
                        } to cursor,
                    )
                )
            )
        }.getCallResult().run {
            executeRequest(this, responseType)
        }
    }
}
