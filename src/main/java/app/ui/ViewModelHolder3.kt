/*
 * Requests point promotion data from two endpoints and suspends the calling coroutine until a
 * response callback resumes it. fetchPromotion and fetchPromotionFlagged both go through
 * dispatchRequest, which picks a branch from the opcode's remainder and then builds a GET request
 * with RequestBuilder3 and one query parameter. ApiRequest3 runs the request, and the callback
 * attached to it parses the body against a type token and resumes the continuation. The dispatch
 * override lets a caller that holds a raw continuation start the same path without a suspend call.
 * requestTag is built once in init and passed to the second branch's callback.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotion
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine

class ViewModelHolder3 : DefaultConstants2() {

    /**
     * Set once in init and read by the branch that uses JsonResponseCallback2.
     */
    val requestTag: String

    suspend fun fetchPromotion(): ApiResult12<PointPromotion> =
        dispatchRequest(84912) as ApiResult12<PointPromotion>

    /**
     * flag becomes the single vararg element, which the flagged branch reads as chain[0].
     */
    suspend fun fetchPromotionFlagged(flag: Boolean = true): ApiResult12<PointPromotion> =
        dispatchRequest(36391, flag) as ApiResult12<PointPromotion>

    // Entry point that receives the caller's continuation as the last argument
    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = args.lastOrNull() as? Continuation<Any?> ?: return null
        // Every argument except the trailing continuation is forwarded; the result comes back
        // directly if the block finishes without suspending, otherwise COROUTINE_SUSPENDED is
        // returned and cont is resumed later.
        return suspend { dispatchRequest(opcode, *args.copyOfRange(0, args.size - 1)) }
            .startCoroutineUninterceptedOrReturn(cont)
    }

    init {
        val seed = SeedSource.getSeedInt()
        // Since 31874 equals 0x7C82, this is seed xor 0x7C82, truncated to its low 16 bits.
        val key = ((31874.inv() and seed) or (seed.inv() and 0x7C82)).toShort()
        val chars = IntArray("".length)
        var len = 0
        val cursor = StringCursor("")
        while (cursor.hasNext()) {
            val s = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(s)
            var m = strategy.measure(s)
            // Starting from key xor position gives each character a different offset.
            var b = key.toInt() xor len
            // Adds m to b without the + operator: t is the sum without carries and (b and m) shl 1
            // is the carry, repeated until no carry is left; b=5, m=3 goes through 6, 4, 0 and
            // ends at 8.
            while (m != 0) {
                val t = b xor m
                m = b and m shl 1
                b = t
            }
            chars[len] = strategy.transform(b)
            len++
        }
        requestTag = String(chars, 0, len)
    }

    companion object {
        const val NO_FLAG = 0

        @JvmField
        val EMPTY_TAG: String = run {
            // The key is the seed xor 0xFFFF8D00, keeping only its low 16 bits.
            val key = (RandomGenerator.getSeedInt() xor 0xFFFF8D00.toInt()).toShort()
            val seed = RandomGenerator.getSeedInt()
            // -4954.inv() is 0x1359, so this is the bitwise complement of seed xor 0x1359.
            val hash = (((-4954).inv() and seed) or (seed.inv() and 0x1359.inv())).toShort()
            val chars = IntArray("".length)
            var len = 0
            val cursor = StringCursor("")
            while (cursor.hasNext()) {
                val s = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(s)
                val m = strategy.measure(s)
                var b = key.toInt()
                var c = len
                while (c != 0) {
                    val t = b xor c
                    c = b and c shl 1
                    b = t
                }
                // Each character value is m - (key + position) - hash, where the loop above added
                // position to key.
                chars[len] = strategy.transform(m - b - hash.toInt())
                len++
            }
            String(chars, 0, len)
        }
    }

    private suspend fun dispatchRequest(
        opcode: Int,
        vararg args: Any?,
    ): Any? {
        // selects the request by opcode
        var v = opcode
        val chain: Array<Any?> = arrayOf(* args)
        // The divisor is computed at run time from OpcodeSeed, so that seed decides which branch
        // an opcode reaches.
        when (v % (0x586C8949 xor OpcodeSeed.getSeedInt())) {
            1 -> {
                // This branch needs a Boolean as the first argument, as fetchPromotionFlagged
                // passes.
                val flag = chain[0] as Boolean
                val type = PointPromotionTypeToken().type
                val params = mutableMapOf<String, String>()
                val key = if (flag) {
                    val seed = KeySeed.getSeedInt()
                    AlphaStringDecoder.decode("",
                        ((seed or 0xFFFFA3FD.toInt()) and (seed.inv() or (-23555).inv())).toShort())
                } else {
                    val seed = OpcodeSeed.getSeedInt()
                    BetaStringDecoder.decode("",
                        ((seed or 0xFFFFB8AD.toInt()) and (seed.inv() or (-18259).inv())).toShort())
                }
                val nameSeed = RandomGenerator.getSeedInt()
                // Same pattern: nameSeed xor 0xFFFFC1B7, because -15945 equals 0xFFFFC1B7.
                val nameKey = ((nameSeed or 0xFFFFC1B7.toInt()) and (nameSeed.inv() or (-15945).inv())).toShort()
                val nameChars = IntArray("".length)
                var nameLen = 0
                val nameCursor = StringCursor("")
                while (nameCursor.hasNext()) {
                    val s = nameCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(s)
                    val m = strategy.measure(s)
                    // Character value = nameKey * 3 + position + measured value.
                    nameChars[nameLen] = strategy.transform(nameKey * 3 + nameLen + m)
                    nameLen++
                }
                val p2 = String(nameChars, 0, nameLen)
                params[p2] = key
                val req = RequestBuilder3().apply {
                    reference = ApiUrlV2.FLAGGED_POINT_PROMOTION.getUrl()
                    this.params = params
                    setMethodType(ApiUrlMethodType.GET)
                }
                val keyMask = (SeedSource.getSeedInt() xor 0x7F5C).toShort()
                val offsetSeed = SeedSource.getSeedInt()
                // 7535 equals 0x1D6F, so the offset is offsetSeed xor 0x1D6F.
                val keyOffset = ((7535.inv() and offsetSeed) or (offsetSeed.inv() and 0x1D6F)).toShort()
                val keyChars = IntArray("".length)
                var keyLen = 0
                val keyCursor = StringCursor("")
                while (keyCursor.hasNext()) {
                    val s = keyCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(s)
                    val m = strategy.measure(s)
                    var b = keyMask.toInt()
                    var c = keyLen
                    while (c != 0) {
                        val t = b xor c
                        c = b and c shl 1
                        b = t
                    }
                    // Character value = m - (keyMask + position) + keyOffset.
                    keyChars[keyLen] = strategy.transform(m - b + keyOffset)
                    keyLen++
                }
                val legacyKey = String(keyChars, 0, keyLen)
                // The handler is attached before execute, so the response has a callback ready to
                // resume cont.
                return suspendCoroutine<ApiResult12<PointPromotion>> { cont ->
                    req.responseHandler =
                        ApiResponseCallback(legacyKey,
                            type,
                            cont)
                    ApiRequest3(req).execute()
                }
            }

            2 -> {
                val type = PromotionResponseTypeToken().type
                val params = HashMap<String, String>()
                val nameSeed = RandomGenerator.getSeedInt()
                val nameSeed2 = RandomGenerator.getSeedInt()
                // Both keys follow the xor pattern: nameSeed xor 0xFFFFD0DD and nameSeed2 xor
                // 0xFFFF8659.
                val p2 = GammaStringDecoder.decode("",
                    ((nameSeed or 0xFFFFD0DD.toInt()) and (nameSeed.inv() or (-12067).inv())).toShort(),
                    ((nameSeed2 or 0xFFFF8659.toInt()) and (nameSeed2.inv() or (-31143).inv())).toShort())
                val valueMask = (SeedSource.getSeedInt() xor 0x65D0).toShort()
                val valueSeed = SeedSource.getSeedInt()
                params[p2] = DeltaStringDecoder.decode("", valueMask,
                    ((valueSeed or 0x263D) and (valueSeed.inv() or 9789.inv())).toShort())
                val req = RequestBuilder3().apply {
                    reference = ApiUrlV2.POINT_PROMOTION.getUrl()
                    setMethodType(ApiUrlMethodType.GET)
                    this.params = params
                }
                val payloadSeed = SeedSource.getSeedInt()
                val payload = EpsilonStringDecoder.decode("",
                    ((29575.inv() and payloadSeed) or (payloadSeed.inv() and 0x7387)).toShort())
                // Copied into a local so the callback lambda captures the value rather than
                // reading the property again.
                val tag2 = requestTag
                return suspendCoroutine<ApiResult12<PointPromotion>> { cont ->
                    req.responseHandler = JsonResponseCallback2(payload,
                        type,
                        tag2,
                        cont)
                    ApiRequest3(req).execute()
                }
            }

            else -> {
                // Any other remainder starts no request and returns null to the caller.
                return null
            }
        }
    }
}
