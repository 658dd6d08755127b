/*
 * Builds and sends two send-money POST requests, each suspending the caller and handing its
 * continuation to the request's callback. Each method fills a HashMap whose keys are produced at
 * run time, by decodeText or by helper decoders, from integer seeds. It then wraps the map in a
 * JSONObject and sends it through ApiRequest7 around a configured ApiRequest9. The tag computed
 * once in init is passed to every callback this instance creates.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class TransferApi : DefaultConstants2() {

    /**
     * Fixed per instance at construction and shared by the callbacks of both request methods.
     */
    @JvmField
    val requestTag: String

    init {
        // Each key is the seed XORed with a constant and truncated to a Short, so only its low 16
        // bits survive.
        val firstKey = (PcgRandom.seedInt() xor 0xffff947b.toInt()).toShort()
        val secondKey = (PcgRandom.seedInt() xor 0x1de7.inv()).toShort()
        requestTag = Sha256Util.decodeString("", firstKey, secondKey)
    }

    // Decodes an obfuscated string code point by code point; shift gives the decoded value for each index.
    private fun decodeText(encoded: String, shift: (value: Int, index: Int) -> Int): String {
        // Sized by UTF-16 length, which is at least the code point count; surrogate pairs leave
        // spare slots that String(codes, 0, index) excludes.
        val codes = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forChar(codePoint)
            codes[index] = codec.fromValue(shift(codec.toValue(codePoint), index))
            index++
        }
        return String(codes, 0, index)
    }

    /**
     * The map becomes a JSON body with three fields: the OTP type, parties as a decimal string,
     * and the OTP token.
     */
    suspend fun requestSendMoney(parties: Long, otpToken: String, otpType: String): ApiResult12<Any> =
        suspendCoroutine { continuation ->
            val body = HashMap<String, Any?>().also { map ->
                val indexKey = (MaskSource.value() xor 0x1900).toShort().toInt()
                // toShort().toInt() sign-extends the low 16 bits, e.g. an XOR result of 0x18000
                // becomes -32768.
                map[decodeText("") { value, index -> (index xor indexKey) + value }] = otpType
                val tableKey = (SaltSource.value() xor 0x2e38).toShort().toInt()
                // KeyTable.values is indexed modulo its size, so longer keys reuse its entries
                // cyclically.
                map[decodeText("") { value, index ->
                    ((tableKey + tableKey + index) xor KeyTable.values[index % KeyTable.values.size].toInt()) + value
                }] = parties.toString()
                val offsetKey = (OffsetSource.value() xor 0xfffffd3a.toInt()).toShort().toInt()
                map[decodeText("") { value, index -> value - (offsetKey + offsetKey + index) }] = otpToken
            }
            ApiRequest7(ApiRequest9().apply {
                url      = ApiUrlV2.SEND_MONEY.toUrl()
                // this.body is required because the local val body would otherwise shadow the
                // request's property.
                this.body = JSONObject(body as Map<*, *>)
                setMethod(ApiUrlMethodType.POST)
                callback = ApiResponseCallback(
                    requestTag,
                    LssResultTypeToken().type,
                    continuation,
                )
            }).send()
        }

    /**
     * Sends the same three fields plus memo, nested one level inside an outer object.
     */
    suspend fun requestSendMoneyWithNote(
        parties:  Long,
        otpToken: String,
        otpType: String,
        memo: String,
    ): ApiResult12<ApiResponse3<Any?>> =
        suspendCoroutine { continuation ->
            val innerPayload = HashMap<String, Any?>().also { map ->
                map[InputBuffer3.decodeSingle("", (SaltSource.value() xor 0x7c7f).toShort())] = parties.toString()
                map[GeoLocation2.decodeEntry(
                    "",
                    (RandomGenerator.getSeedInt() xor 0xffffca27.toInt()).toShort(),
                    (RandomGenerator.getSeedInt() xor 0xffffe287.toInt()).toShort(),
                )] = otpToken
                val baseKey = (TweakSource.value() xor 0x61a).toShort().toInt()
                val stepKey = (TweakSource.value() xor 0x972).toShort().toInt()
                map[decodeText("") { value, index -> ((index * stepKey) xor baseKey) + value }] = otpType
                map[GeoLocation2.decodeKey(
                    "",
                    (MaskSource.value() xor 0x75ed).toShort(),
                    (MaskSource.value() xor 0x4a21).toShort(),
                )] = memo
            }
            // The outer map holds the inner map under a single key, and JSONObject turns that
            // nested Map into a nested JSON object.
            val outerBody = HashMap<String, Any?>().also { map ->
                map[InputBuffer3.decodeKey(
                    "",
                    (RandomGenerator.getSeedInt() xor 0xffffe6da.toInt()).toShort(),
                    (RandomGenerator.getSeedInt() xor 0xffffb136.toInt()).toShort(),
                )] = innerPayload
            }
            ApiRequest7(ApiRequest9().apply {
                url      = ApiUrlV2.SEND_MONEY_WITH_NOTE.toUrl()
                body = JSONObject(outerBody as Map<*, *>)
                setMethod(ApiUrlMethodType.POST)
                // This method uses ApiCallContinuation and MapResultTypeToken rather than
                // requestSendMoney's callback and token, in line with its different result type.
                callback = ApiCallContinuation(
                    requestTag,
                    MapResultTypeToken().type,
                    continuation,
                )
            }).send()
        }
}
