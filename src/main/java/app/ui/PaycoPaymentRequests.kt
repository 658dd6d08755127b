/*
 * Builds and sends two POST requests: one looks up status for a request id, the other submits a
 * payment with optional text and optional FIDO authentication data. Each method fills an
 * ApiRequest inside apply. It builds a JSONObject whose field names, and some fixed values, are
 * produced at call time by decoding routines seeded from the seed objects. It sets that object as
 * the body, then passes a generic Type to executeRequest so the response can be parsed. The
 * methods share no state and can be called in any order.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import java.lang.reflect.Type
import org.json.JSONObject

class PaycoPaymentRequests {

    suspend fun queryPaymentStatus(requestId: Long): ApiResult<ApiResponse<PointFamilyInfo?>> {
        // The anonymous TypeToken subclass keeps the full generic type
        // ApiResponse<PointFamilyInfo?>, which a plain class literal would erase, so
        // executeRequest can parse the nested type.
        val responseType = object : TypeToken<ApiResponse<PointFamilyInfo?>>() {}.type
        val request = ApiRequest<PointFamilyInfo?>().apply {
            endpoint = ApiUrlV2.QUERY_PAYMENT_STATUS.url
            method = RequestMethod.POST
            val body = JSONObject()
            // keys and values are kept encoded and decoded at runtime
            val fixedKey = TokenDecoder.decode("", (PrimarySeed.get() xor 0xffffc853.toInt()).toShort())
            // Each code point gets the table entry at index mod table size, XORed with twice the
            // seed plus index, added to its value. For example, with table entry 5, seed 2 and
            // index 0, the shift is 5 xor 4 = 1.
            val fixedValue = run {
                // toShort keeps only the low 16 bits of the XOR, and toInt sign-extends them, so
                // seed always lies in -32768..32767.
                val seed = (TextSeed.get() xor 0xffffe123.toInt()).toShort().toInt()
                // The array is sized by char count, and code points can be fewer than chars, so
                // index may end below the size; String(codes, 0, index) reads only the filled
                // slots.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val shift = CipherTable.values[index % CipherTable.values.size].toInt() xor (seed + seed + index)
                    codes[index] = codec.fromValue(shift + codec.toValue(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            body.put(fixedKey, fixedValue)
            // requestId goes in as a Long; if two decoded keys were equal, JSONObject.put would
            // keep only the later value.
            body.put(KeyDecoder.decodeWithKey("", (PrimarySeed.get() xor 0xffffa246.toInt()).toShort()), requestId)
            this.setBody(body)
        }
        // executeRequest suspends until the call finishes, and its ApiResult wraps either the
        // parsed ApiResponse or the failure.
        return request.callResult.executeRequest<PointFamilyInfo?>(responseType)
    }

    /**
     * Sends requestId, primaryText, secondaryText and referenceNo every time; optionalText and the
     * nested FIDO object are added only when supplied.
     */
    suspend fun submitPayment(
        requestId: Long,
        primaryText: String,
        secondaryText: String,
        referenceNo: Long,
        optionalText: String? = null,
        fidoAuthResult: FidoAuthResult? = null
    ): ApiResult<ApiResponse<Any?>> {

        val responseType: Type = object : TypeToken<ApiResponse<Any?>>() {}.type
        val request: ApiRequest<Any?> = ApiRequest<Any?>().apply {
            this.endpoint = ApiUrlV2.SUBMIT_PAYMENT.url
            method = RequestMethod.POST

            val jsonObject = JSONObject()
            // keys and values are kept encoded and decoded at runtime
            val fixedKey = run {
                // Both seed and step come from WordSeed. The shift at each position is (index *
                // step + seed) xor the table entry, and it is subtracted. For example, index 2,
                // step 3, seed 1 and entry 4 give 7 xor 4 = 3.
                val seed = (WordSeed.get() xor 0x2ee3).toShort().toInt()
                val step = (WordSeed.get() xor 0x15b5).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val shift = (index * step + seed) xor CipherTable.values[index % CipherTable.values.size].toInt()
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - shift)
                    index++
                }
                String(codes, 0, index)
            }
            val fixedValue = run {
                // Same loop shape as the key above, but the shift is the table entry XOR (2 * seed
                // + index * step), and it is added instead of subtracted.
                val seed = (PrimarySeed.get() xor 0xffffd7f7.toInt()).toShort().toInt()
                val step = (PrimarySeed.get() xor 0xffff8460.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val shift = CipherTable.values[index % CipherTable.values.size].toInt() xor (seed + seed + index * step)
                    codes[index] = codec.fromValue(shift + codec.toValue(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            jsonObject.put(fixedKey, fixedValue)
            jsonObject.put(run {
                // inv() flips all 32 bits of the constant before the XOR, and toShort then keeps
                // only the low 16.
                val seed = (TextSeed.get() xor 0x757f.inv()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // The shift changes at each position because seed is XORed with index; seed 6
                    // at index 3 gives 5.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (seed xor index))
                    index++
                }
                String(codes, 0, index)
            }, requestId)
            // This decoder takes two 16-bit seeds, both derived from the same HashSeed value.
            jsonObject.put(
                TextDecoder.decode("", (HashSeed.get() xor 0x271f).toShort(), (HashSeed.get() xor 0x5395).toShort()),
                primaryText
            )
            jsonObject.put(LabelDecoder.decode("", (WordSeed.get() xor 0x6454).toShort()), secondaryText)
            jsonObject.put(run {
                val seed = (PrimarySeed.get() xor 0xfffff568.toInt()).toShort().toInt()
                val offset = (PrimarySeed.get() xor 0x36d6.inv()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // The net change is seed + index - offset, so with seed 10 and offset 4, index
                    // 0 shifts by 6 and index 1 by 7.
                    codes[index] = codec.fromValue(seed + index + codec.toValue(codePoint) - offset)
                    index++
                }
                String(codes, 0, index)
            }, referenceNo)
            // isNullOrEmpty treats null and "" alike, so in both cases the key is left out of the
            // body rather than sent empty.
            if (!optionalText.isNullOrEmpty()) {
                jsonObject.put(FieldDecoder.decode("", (HashSeed.get() xor 0x7984).toShort()), optionalText)
            }
            // The three FIDO fields are grouped in their own JSONObject, which is then nested in
            // the main body under one decoded key.
            if (fidoAuthResult != null) {
                val fidoObject = JSONObject()
                fidoObject.put(run {
                    val seed = (ShiftSeed.get() xor 0x7859).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // The shift here is three times the seed plus the index.
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + seed + index))
                        index++
                    }
                    String(codes, 0, index)
                }, fidoAuthResult.additionalData())
                fidoObject.put(
                    NameDecoder.decode("", (HashSeed.get() xor 0x2e52).toShort()),
                    fidoAuthResult.encFidoOperationUuid
                )
                fidoObject.put(
                    KeyDecoder.decodeWithPair(
                        "",
                        (QuerySeed.get() xor 0x67c0.inv()).toShort(),
                        (QuerySeed.get() xor 0xffffc7b2.toInt()).toShort()
                    ),
                    fidoAuthResult.encSignData
                )
                jsonObject.put(run {
                    val seed = (ValueSeed.get() xor 0xffffb54e.toInt()).toShort().toInt()
                    val offset = (ValueSeed.get() xor 0xffffefe1.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (seed + index) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }, fidoObject)
            }
            // Set only after every conditional field has been added, so the body holds the
            // complete object.
            this.setBody(jsonObject)
        }
        // Any? as the response payload type means the caller receives the data untyped.
        return request.callResult.executeRequest<Any?>(responseType)
    }
}
