/*
 * Sends a passcode check as an asynchronous POST to the VERIFY_PASSCODE endpoint and parses the
 * reply as ApiResponse<PasswordFidoRequest>. Query parameter names and flag values are built at
 * runtime by per-character shifting loops, each with its own seed-derived mask. One pair of flag
 * strings encodes both the fingerprint choice and the password-only choice. The reference key and
 * its type are sent only when they are not blank.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.auth.AuthError
import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest

import org.json.JSONObject

class PassCodeRepository : PassCodeApi {

    /**
     * Built once per instance in the init block.
     */
    @JvmField
    val tag: String

    init {
        // Decoded at runtime from an obfuscated literal.
        val mask = (RuntimeSeed.value() xor -21050).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        // Each code point is shifted back by a KeyTable entry, cycled by position, XORed with mask
        // plus position; with a four-entry table, position 5 reuses keys[1]. Only the first length
        // slots of codes go into the string.
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CharMapper.of(code)
            codes[length] = mapper.charOf(
                mapper.codeOf(code) - (KeyTable.keys[length % KeyTable.keys.size].toInt() xor (mask + length))
            )
            length++
        }
        tag = String(codes, 0, length)
    }

    /**
     * The result comes only from certificateInfo; fidoRequest does not affect it.
     */
    override fun getDeviceKey(certificateInfo: EasyPaymentCertificateInfo, fidoRequest: PasswordFidoRequest): String {
        return certificateInfo.deviceKey
    }

    override suspend fun verifyPassCode(request: PassCodeRequest, merchantName: String): ApiResult<ApiResponse<PasswordFidoRequest>> {
        // Always set, so the fallback JSON validation below is never applied.
        val skipJsonValidation = true
        // The anonymous TypeToken subclass keeps the nested generic type at runtime, so the reply
        // can be parsed into ApiResponse<PasswordFidoRequest>.
        val jsonResultType = object : TypeToken<ApiResponse<PasswordFidoRequest>>() {}.type
        val builder = ApiRequest6()
        // Depends on the merchant name and later selects which of the two flag strings is sent.
        val useFingerprint = FingerprintChecker.canUseFingerprintLogin(merchantName)
        builder.endpoint = ApiUrlV2.VERIFY_PASSCODE.getUrl()
        builder.method = RequestMethod.POST
        builder.async = true

        // Parameter names and fixed values are decoded at runtime from obfuscated literals.
        val params: MutableMap<String, String> = HashMap()
        // The shift grows by one per character position, so position 2 subtracts mask + 2.
        val fixedParamName = run {
            val mask = (TraceSeed.value() xor -15387).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.of(code)
                codes[length] = mapper.charOf(mapper.codeOf(code) - (mask + length))
                length++
            }
            String(codes, 0, length)
        }
        val fixedParamValue = run {
            val mask = (RuntimeSeed.value() xor -9314).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.of(code)
                // Here the mask counts three times, so position 1 subtracts 3 × mask + 1.
                codes[length] = mapper.charOf(mapper.codeOf(code) - (mask + mask + mask + length))
                length++
            }
            String(codes, 0, length)
        }
        params[fixedParamName] = fixedParamValue

        val inflowPathParam = run {
            val mask = (CheckSeed.value() xor 9945).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.of(code)
                // Unlike the blocks above, this shift is added rather than subtracted.
                codes[length] = mapper.charOf(mask + mask + length + mapper.codeOf(code))
                length++
            }
            String(codes, 0, length)
        }
        params[inflowPathParam] = request.inflowPath

        // trueFlag and falseFlag are decoded once and reused for both the fingerprint and the
        // password-only parameter.
        val trueFlag = run {
            val mask = (RuntimeSeed.value() xor -10933).toShort()
            val step = (RuntimeSeed.value() xor -5773).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.of(code)
                // The shift is position times step, XORed with mask, so position 0 subtracts mask
                // alone.
                codes[length] = mapper.charOf(mapper.codeOf(code) - ((length * step) xor mask.toInt()))
                length++
            }
            String(codes, 0, length)
        }
        val falseFlag = run {
            val mask = (ModeSeed.value() xor 32565).toShort()
            val offset = (ModeSeed.value() xor 14211).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.of(code)
                // Two shifts apply here: mask plus position, then a fixed offset from a second
                // seed value.
                codes[length] = mapper.charOf(mapper.codeOf(code) - (mask + length) - offset)
                length++
            }
            String(codes, 0, length)
        }
        // This parameter's name comes from OffsetDecoder, with its key taken from
        // MersenneRandom.nextInt() rather than a seed.
        params[OffsetDecoder.decode("", (MersenneRandom.nextInt() xor -14522).toShort())] =
            if (useFingerprint) trueFlag else falseFlag

        val passwordOnlyParam = run {
            val mask = (FlagSeed.value() xor 20148).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.of(code)
                // The key cycles through KeyTable by position, as in init, but it is XORed with
                // twice the mask plus position and then added.
                val key = KeyTable.keys[length % KeyTable.keys.size].toInt() xor (mask + mask + length)
                codes[length] = mapper.charOf(key + mapper.codeOf(code))
                length++
            }
            String(codes, 0, length)
        }
        params[passwordOnlyParam] = if (request.isPasswordOnlyRequest) trueFlag else falseFlag

        // isNullOrBlank leaves out a null, empty or whitespace-only key, so the server receives no
        // parameter at all instead of an empty one.
        if (!request.referenceKey.isNullOrBlank()) {
            val referenceKeyParam = run {
                val mask = (FlagSeed.value() xor 18614).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CharMapper.of(code)
                    codes[length] = mapper.charOf(mapper.codeOf(code) - (mask + mask + length))
                    length++
                }
                String(codes, 0, length)
            }
            params[referenceKeyParam] = request.referenceKey
        }
        // The same rule applies to the key type, which is checked independently, so the type can
        // be sent without the key.
        if (!request.referenceKeyType.isNullOrBlank()) {
            val referenceKeyTypeParam = run {
                val mask = (ModeSeed.value() xor 128).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CharMapper.of(code)
                    codes[length] = mapper.charOf(mask + length + mapper.codeOf(code))
                    length++
                }
                String(codes, 0, length)
            }
            params[referenceKeyTypeParam] = request.referenceKeyType
        }
        builder.queryParams = params
        // The fail-code list holds 0 and the codes of AuthError.VERIFY_FAILED and VERIFY_BLOCKED.
        builder.policy = FlowFactory.create(
            failCodeList = listOf(0, AuthError.VERIFY_FAILED.code, AuthError.VERIFY_BLOCKED.code)
        )
        if (!skipJsonValidation) {
            builder.debugMode = true
            builder.policy = JsonResultValidator { json: JSONObject -> json.length() > 0 }
        }

        // Pairs the built call with the captured type so that callResult can produce the typed
        // ApiResult.
        return callResult(builder.getCallResult(), jsonResultType)
    }

    companion object {
        const val NONE = 0
    }
}
