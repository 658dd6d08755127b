/*
 * Builds and sends payment requests. Each method fills a RestApiMessage with an ApiUrlV2 address,
 * an HTTP method and either a parameter map or a JSON body. It then passes the built message and a
 * Gson type to executeRequest, so the reply is parsed into the matching PagedResponse. Parameter
 * and body key names, and one fixed body value, are computed at runtime, either by code-point
 * shifting loops seeded from the seed objects or by decoder helpers. requestTransfer sends amount,
 * password and reason only as encryptValue output, keyed from the email.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.entity.payment.PgCode
import org.json.JSONObject

class PaycoApiRepository {

    companion object {
        @JvmStatic
        fun encryptValue(repo: PaycoApiRepository, s: String, s1: String): String {
            // Key material is the last 16 characters, left-padded when shorter
            val paddedEmail = if (s1.length >= 16) {
                s1.substring(s1.length - 16)
            } else {
                // For a 9-character s1, padding is 7, so the loop below adds seven decoded chunks
                // of one code point each, then s1 is appended.
                val padding = 16 - s1.length
                var result = ""
                repeat(padding) {
                    // Both seeds are XORed with constants, then truncated to 16 bits by toShort
                    // and sign-extended back to Int.
                    val offset = (TwistSeed.value() xor 0x2d21).toShort().toInt()
                    val step = (TwistSeed.value() xor 0x6e32).toShort().toInt()
                    // The array is sized by the string's char count, which is never less than its
                    // code point count, so codes[length] stays in bounds.
                    val codes = IntArray("\n".length)
                    val reader = CodePointReader("\n")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // The modulo wraps the index, so any position maps to a valid KeyTable
                        // entry.
                        val tableKey = KeyTable.values[length % KeyTable.values.size].toInt()
                        // The code point's offset within its codec is lowered by tableKey XOR
                        // (index times step plus offset) and then mapped back to a code point.
                        codes[length] = codec.fromOffset(codec.offsetOf(codePoint) - (tableKey xor (length * step + offset)))
                        length++
                    }
                    result = result + String(codes, 0, length)
                }
                result + s1
            }
            return CipherHelper.encrypt(DefaultCipherSpec, s, CipherHelper.createKey(paddedEmail))
        }
    }

    /**
     * Posts to the transfer-payment address with pgCode and amount as a decimal string. A third
     * parameter is added only when userName is non-null. The defaults are the PgCode.DEFAULT code
     * and 0.
     */
    suspend fun requestPayment(
        pgCode: String = PgCode.DEFAULT.code,
        amount: Long = 0L,
        userName: String? = null
    ): ApiResult<PagedResponse<ChargeRecord>> {
        // The anonymous TypeToken subclass keeps the PagedResponse<ChargeRecord> type argument for
        // Gson, which a plain class literal would lose to erasure.
        val type = object : TypeToken<PagedResponse<ChargeRecord>>() {}.type
        val restApiMessage = RestApiMessage().apply {
            apiUrl = ApiUrlV2.createTransferPayment.getUrl()
            methodType = RequestMethod.POST

            val firstKey = run {
                val shift = (MaskSeed.value() xor 0xffffd42b.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // Each code point's offset is lowered by its index XOR shift.
                    codes[length] = codec.fromOffset(codec.offsetOf(codePoint) - (length xor shift))
                    length++
                }
                String(codes, 0, length)
            }
            val secondKey = LabelDecoder.decode(
                "",
                (ShiftSeed.value() xor -7382).toShort(),
                (ShiftSeed.value() xor 0xffffea2b.toInt()).toShort()
            )
            // If the two computed keys were equal, the amount entry would replace the pgCode
            // entry.
            val parameters = hashMapOf(
                firstKey to pgCode,
                secondKey to amount.toString()
            )
            if (userName != null) {
                val thirdKey = run {
                    val shift = (OffsetSeed.value() xor 0xcd8).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val tableKey = KeyTable.values[length % KeyTable.values.size].toInt()
                        codes[length] = codec.fromOffset(codec.offsetOf(codePoint) - (tableKey xor (shift + length)))
                        length++
                    }
                    String(codes, 0, length)
                }
                parameters[thirdKey] = userName
            }
            // The map is set only after the optional userName entry, so that entry is included in
            // the request built next.
            setParameterMap(parameters)
        }.build()

        return executeRequest(restApiMessage, type)
    }

    /**
     * Sends a GET to the transfer-settings address with no parameters or body.
     */
    suspend fun requestSettings(): ApiResult<PagedResponse<ChargeRequest>> {
        val type = object : TypeToken<PagedResponse<ChargeRequest>>() {}.type

        val restApiMessage = RestApiMessage().apply {
            apiUrl = ApiUrlV2.getTransferSettings.getUrl()
            methodType = RequestMethod.GET
        }.build()

        return executeRequest(restApiMessage, type)
    }

    /**
     * Posts a JSON body with two entries: a computed key and value, and a computed key paired with
     * the PgCode.DEFAULT code.
     */
    suspend fun fetchProfile(): ApiResult<PagedResponse<ChargeRefundGuides>> {
        val type = object : TypeToken<PagedResponse<ChargeRefundGuides>>() {}.type

        val restApiMessage = RestApiMessage().apply {
            apiUrl = ApiUrlV2.getUserPayMethodBalance.getUrl()
            methodType = RequestMethod.POST

            setCustomBody(JSONObject().apply {
                val firstKey = WordDecoder.decode("", (XorSeed.value() xor -18852).toShort())
                put(firstKey, KeyDecoder.decodeValue("", (ShiftSeed.value() xor 0xffffe105.toInt()).toShort()))
                val pgCode = PgCode.DEFAULT.code
                put(NameDecoder.decode("", (MaskSeed.value() xor 0xffff9349.toInt()).toShort()), pgCode)
            })
        }.build()

        return executeRequest(restApiMessage, type)
    }

    /**
     * Posts a JSON body with a computed fixed pair, the plain email and three encrypted fields.
     * Amount, password and reason are each encrypted under the key derived from the email.
     */
    suspend fun requestTransfer(email: String, amount: String, password: String, reason: String): ApiResult<PagedResponse<BridgeUrlParams>> {
        val type = object : TypeToken<PagedResponse<BridgeUrlParams>>() {}.type

        val restApiMessage = RestApiMessage().apply {
            apiUrl = ApiUrlV2.requestTransfer.getUrl()
            methodType = RequestMethod.POST

            setCustomBody(JSONObject().apply {
                val fixedKey = run {
                    val offset = (SaltSeed.value() xor 0x5158).toShort().toInt()
                    val base = (SaltSeed.value() xor 0x27c0).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // Each code point is moved by offset plus index minus base.
                        codes[length] = codec.fromOffset(offset + length + codec.offsetOf(codePoint) - base)
                        length++
                    }
                    String(codes, 0, length)
                }
                val fixedValue = run {
                    val shift = (XorSeed.value() xor 0xfffff60c.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // Each code point's offset is lowered by shift plus its index.
                        codes[length] = codec.fromOffset(codec.offsetOf(codePoint) - (shift + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                // JSONObject.put replaces any earlier value, so a later entry with the same
                // computed key would overwrite this one.
                put(fixedKey, fixedValue)
                put(FieldDecoder.decode("", (OffsetSeed.value() xor 0x4447).toShort()), email)
                put(
                    KeyDecoder.decode("", (TwistSeed.value() xor 0x4c3d).toShort()),
                    encryptValue(this@PaycoApiRepository, amount, email)
                )
                put(
                    NameDecoder.decodeShifted(
                        "",
                        (PadSeed.value() xor 12900).toShort(),
                        (PadSeed.value() xor 10294).toShort()
                    ),
                    encryptValue(this@PaycoApiRepository, password, email)
                )
                put(
                    TokenDecoder.decode(
                        "",
                        (ShiftSeed.value() xor 0xffffc061.toInt()).toShort(),
                        (ShiftSeed.value() xor -27783).toShort()
                    ),
                    encryptValue(this@PaycoApiRepository, reason, email)
                )
            })
        }.build()

        return executeRequest(restApiMessage, type)
    }
}
