/*
 * Builds and posts the passcode verification request: the charge amount is encrypted with a key
 * derived from the reserve order number, and the map keys and flag values are decoded at run time
 * from seeds and a key table. Fingerprint availability and the password-only setting each pick
 * between the decoded true and false strings. The JSON body is sent with a result policy, and the
 * reply is parsed into a coupon payload. The other methods return a device key or defer to the
 * interface.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.auth.AuthError
import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class PassCodeRepositoryImpl : PassCodeApi {
    /**
     * Steps run in order: fill the body map, set endpoint, method, body and policy on one local
     * ApiRequest6, then call and parse, so each call starts with a fresh request.
     */
    override suspend fun  verifyPassCode(passCodeRequest : PassCodeRequest, str : String): ApiResult<ApiResponse<CouponPayload>>{
        // The anonymous TypeToken subclass keeps the generic ApiResponse<CouponPayload> type,
        // which erasure would drop, for parsing at the end.
        val type = object : TypeToken<ApiResponse<CouponPayload>>(){}.type
        val apiRequest = ApiRequest6()
        // 기본 결과 검사기를 유지할지 여부
        val keepDefaultChecker = true
        val isUsedFidoAuth = FingerprintChecker.canUseFingerprintLogin(str)
        val hashMap = HashMap<String, Any?>()
        // The key depends on the reserve order number, which is also put into the map below; a
        // null number falls back to the literal so derivation still runs.
        val encryptedChargeAmt = CipherHelper.encrypt(
            CipherAlgorithm,
            passCodeRequest.chargeAmt.toString(),
            CipherHelper.deriveKey(passCodeRequest.reserveOrderNo ?: "", 16, DefaultKeyDerivation)
        )
        val chargeAmtKey = run {
            val seed = PadSeed.value()
            val mask = (((-3216).inv() and seed) or (seed.inv() and (0xc8f).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
                // Each character becomes its code plus (table entry at index modulo table size)
                // XOR (2*mask + index); the and/or expression on the next line is that XOR.
                val mix = mask + mask + index
                val mixed = (tableValue or mix) and (tableValue.inv() or mix.inv())
                codes[index] = codec.fromCode(mixed + code)
                index++
            }
            String(codes, 0, index)
        }
        hashMap[chargeAmtKey] = encryptedChargeAmt
        val reserveOrderNoKey = run {
            val seed = SaltSeed.value()
            val mask = (((-3078).inv() and seed) or (seed.inv() and (0xc05).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                // Each character shifts down by 2*mask + index, so at index 3 a code c becomes c -
                // (2*mask + 3).
                val doubled = mask + mask
                codes[index] = codec.fromCode(code - (doubled + index))
                index++
            }
            String(codes, 0, index)
        }
        hashMap[reserveOrderNoKey] = passCodeRequest.reserveOrderNo
        val pgCodeKey = run {
            val seed = MixSeed.value()
            val mask = (((14433).inv() and seed) or (seed.inv() and 0x3861)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                // Here the shift is upward: index 0 yields mask + code, index 1 yields mask + 1 +
                // code.
                codes[index] = codec.fromCode(mask + index + code)
                index++
            }
            String(codes, 0, index)
        }
        hashMap[pgCodeKey] = passCodeRequest.pgCode
        // The true and false strings are decoded once per call and reused for both the fingerprint
        // flag and the password-only flag.
        val trueValue = run {
            val mask = (ShiftSeed.value() xor 0xffff8ada.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                // Three times the mask plus the index is added, so index 2 gives 3*mask + 2 +
                // code.
                codes[index] = codec.fromCode(mask + mask + mask + index + code)
                index++
            }
            String(codes, 0, index)
        }
        val falseValue = run {
            val seed = StepSeed.value()
            val offset = ((seed or 0x586a) and (seed.inv() or (22634).inv())).toShort().toInt()
            val shift = (StepSeed.value() xor 0x4316).toShort().toInt()
            val codes = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // Two shifts apply: subtract offset + index, then add shift, so index 1 gives code
                // - offset - 1 + shift.
                val diff = codec.toCode(ch) - (offset + index)
                codes[index] = codec.fromCode(diff + shift)
                index++
            }
            String(codes, 0, index)
        }
        val fidoFlag = if (isUsedFidoAuth) trueValue else falseValue
        val fidoKeyFirst = (ShiftSeed.value() xor 0xffff980c.toInt()).toShort()
        val fidoKeySeed = ShiftSeed.value()
        val fidoKeySecond = ((fidoKeySeed or 0xfffff9ec.toInt()) and (fidoKeySeed.inv() or (-1556).inv())).toShort()
        // The fingerprint flag's key is decoded from two seed-derived shorts; its value is the
        // true string only when canUseFingerprintLogin returned true for str.
        hashMap[TextUnmasker.unmask("", fidoKeyFirst, fidoKeySecond)] = fidoFlag
        val passwordOnlyKey = run {
            val baseSeed = MaskSeed.value()
            val base = ((baseSeed or 0xfffff420.toInt()) and (baseSeed.inv() or (-3040).inv())).toShort().toInt()
            val stepSeed = MaskSeed.value()
            val step = (((-24358).inv() and stepSeed) or (stepSeed.inv() and (0x5f25).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
                val mix = index * step + base
                // The subtracted term is the table entry XOR (base + index*step) written with
                // and/or; the table index wraps, so a table of n entries repeats every n
                // characters.
                codes[index] = codec.fromCode(code - ((mix.inv() and tableValue) or (tableValue.inv() and mix)))
                index++
            }
            String(codes, 0, index)
        }
        hashMap[passwordOnlyKey] = if (passCodeRequest.isPasswordOnlyRequest) trueValue else falseValue
        // This entry is added only when easyPaymentPgSeq is non-null and above zero, and it is
        // sent as its decimal string; otherwise the key is left out.
        passCodeRequest?.easyPaymentPgSeq?.let { it ->
            if (it > 0L) {
                val firstSeed = BiasSeed.value()
                val secondSeed = BiasSeed.value()
                hashMap[IntMath.decode("",
                    ((firstSeed or 0x3b36) and (firstSeed.inv() or (15158).inv())).toShort(),
                    (((24421).inv() and secondSeed) or (secondSeed.inv() and 0x5f65)).toShort()
                )] = passCodeRequest?.easyPaymentPgSeq.toString()
            }
        }
        apiRequest.endpoint = ApiUrlV2.PASSCODE_VERIFY.toUrl()
        apiRequest.method = RequestMethod.POST
        apiRequest.setBody(JSONObject(hashMap as Map<*, *>))
        // The policy is given result code 0 plus the two allowed AuthError codes as its accepted
        // list.
        apiRequest.policy = AuthErrorResolver.create(
            resultCodes = listOf(
                0,
                AuthError.ALLOWED_ERROR.code,
                AuthError.SECONDARY_ALLOWED_ERROR.code
            )
        )
        if (!keepDefaultChecker) {
            apiRequest.debugMode = true
            apiRequest.policy = JsonResultChecker(PassCodeResultFilter)
        }
        // The raw call result goes to ApiExecutor with the type captured above, producing the
        // typed ApiResult returned to the caller.
        val respStr = apiRequest.getCallResult()
        return ApiExecutor.execute(respStr, type)
    }

    /**
     * Only the extension data is read; the coupon argument does not affect the returned key.
     */
    override fun getDeviceKey(
        extensionData: EasyPaymentCertificateInfo,
        coupon: CouponPayload,
    ): String {
        return extensionData.deviceKey
    }

    /**
     * Both observe methods forward unchanged to the PassCodeApi defaults.
     */
    override fun observeRewards(activity: FragmentActivity, params: PassCodeParams) : Flow<EmptyMarkerInterface>{
        return super.observeRewards(activity, params)
    }
    override fun observeRewardsFor(args: PassCodeArgs, activity: FragmentActivity, callback: ResultCallback): Flow<EmptyMarkerInterface> {
        return super.observeRewardsFor(args, activity, callback)
    }
}
