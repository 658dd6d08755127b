/*
 * Sends GET requests to the coupon endpoint from suspend functions and returns each result through
 * a coroutine continuation. requestAccount and requestToken each pass a fixed opcode and one
 * string to callPrivate. callPrivate picks one of two request branches from the remainder of that
 * opcode against a divisor mixed at run time. Each branch builds a parameter map whose keys and
 * fixed values are computed at run time from seeded integers, with the caller's string as the last
 * value. It then configures a RequestBuilder3 and starts ApiRequest3, and the call stays suspended
 * until the response callback resumes the stored continuation. dispatch lets non-suspending
 * callers start the same path with an explicit continuation.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine

/**
 * Extends MarketRecyclerAdapter, but the members shown here only build and send requests. queryKey
 * is fixed once per instance and is later handed to the second branch's callback.
 */
class ApiRequestFetcher : MarketRecyclerAdapter() {

    @JvmField
    val queryKey: String

    /**
     * The seed is xor-ed with 0xfffffd17, because (s or m) and (s.inv() or m.inv()) keeps a bit
     * only where s and m differ, and -745 is that same mask. For example, s = 0 gives 0xfffffd17,
     * which toShort cuts to its low 16 bits.
     */
    init {
        val s = SeedProviderT.nextSeed()
        queryKey = PayloadCodec.decodeStringWithKey(
            "",
            ((s or 0xfffffd17.toInt()) and (s.inv() or (-745).inv())).toShort()
        )
    }

    /**
     * The two request functions differ only in opcode. The cast to the generic result is unchecked
     * past its outer type, and a null from the else branch passes through the nullable cast.
     */
    suspend fun requestAccount(uid: String): ApiResult12<TargetCouponResponse>? =
        callPrivate(679282, uid) as ApiResult12<TargetCouponResponse>?

    suspend fun requestToken(accessToken: String): ApiResult12<TargetCouponResponse>? =
        callPrivate(181951, accessToken) as ApiResult12<TargetCouponResponse>?

    private suspend fun callPrivate(opcode: Int, vararg args: Any?): Any? =
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            // The branch depends on opcode modulo (0x586c8949 xor a MersenneRandom value), so the
            // shown code alone does not fix which opcode reaches which branch. Any remainder other
            // than 1 or 2 yields null.
            1 -> {
                // args[0] must be a String, or the cast throws ClassCastException before any
                // request is built.
                val param = args[0] as String
                // suspendCoroutine suspends the caller until the continuation kept in res is
                // resumed. The block itself only builds and starts the request.
                suspendCoroutine<Any?> { cont ->
                    val res = cont
                    // The type token carries the full generic Type, which erasure would otherwise
                    // drop, to the response callback.
                    val type: Type = ResultTypeToken32().type

                    // Entries are put in order: two fixed keys with computed values, then the
                    // caller's string. If two computed keys are equal, the later put replaces the
                    // earlier value.
                    val headers = mutableMapOf<String, String>().apply {
                        val firstKeySeed = KeyTable.getIntValue()
                        // (~17246 and seed) or (~seed and 0x435e) is seed xor 0x435e, since 17246
                        // is 0x435e. The result is cut to a Short for decodeText.
                        val firstKey = ByteUtils4.decodeText(
                            "",
                            (((17246).inv() and firstKeySeed) or (firstKeySeed.inv() and 0x435e)).toShort()
                        )
                        val firstValueSeed = MersenneRandom.nextInt()
                        put(
                            firstKey,
                            ByteUtils2.decodeWithShift(
                                "",
                                ((firstValueSeed or 0xffffcccd.toInt()) and (firstValueSeed.inv() or (-13107).inv())).toShort()
                            )
                        )

                        val secondKeySeedA = RandomGenerator.getSeedInt()
                        // (a and i) + (a or i) equals a + i, since the and-part adds back each
                        // shared bit that the or-part counts once. For example, a = 6 and i = 3
                        // give 2 + 7 = 9.
                        val secondKeyShiftA =
                            ((secondKeySeedA or 0xffffda36.toInt()) and (secondKeySeedA.inv() or (-9674).inv())).toShort()
                        val secondKeySeedB = RandomGenerator.getSeedInt()
                        val secondKeyShiftB =
                            (((-29667).inv() and secondKeySeedB) or (secondKeySeedB.inv() and 0x73e2.inv())).toShort()
                        // decode the obfuscated literal code point by code point
                        val keyOut = IntArray("".length)
                        // The output array is sized by char count, which is never less than the
                        // code-point count, so every slot the cursor writes fits. String(keyOut,
                        // 0, keyIndex) keeps only the filled part.
                        val keyCursor = CodePointCursor("")
                        var keyIndex = 0
                        while (keyCursor.hasNext()) {
                            val codePoint = keyCursor.nextCodePoint()
                            val strategy = ShiftStrategy.forCode(codePoint)
                            // Each code point is measured, lowered by (shiftA + index), raised by
                            // shiftB, and mapped back by the same strategy, so the result depends
                            // on position as well as on the character.
                            keyOut[keyIndex] = strategy.transform(
                                strategy.measure(codePoint) -
                                        ((secondKeyShiftA.toInt() and keyIndex) + (secondKeyShiftA.toInt() or keyIndex)) +
                                        secondKeyShiftB.toInt()
                            )
                            keyIndex++
                        }
                        val secondKey = String(keyOut, 0, keyIndex)

                        val offset = (SecureSeed.randomInt() xor 0x2d12).toShort()
                        val stepSeed = SecureSeed.randomInt()
                        val step = ((stepSeed or 0x5cf7) and (stepSeed.inv() or (23799).inv())).toShort()
                        val valueOut = IntArray("".length)
                        val valueCursor = CodePointCursor("")
                        var valueIndex = 0
                        while (valueCursor.hasNext()) {
                            val codePoint = valueCursor.nextCodePoint()
                            val strategy = ShiftStrategy.forCode(codePoint)
                            val measured = strategy.measure(codePoint)
                            val product = valueIndex * step.toInt()
                            // (p or o) and (p.inv() or o.inv()) is p xor o, so each value code
                            // point becomes measured + (index*step xor offset). With step 2 and
                            // offset 1, index 3 adds 6 xor 1 = 7.
                            valueOut[valueIndex] = strategy.transform(
                                ((product or offset.toInt()) and (product.inv() or offset.toInt().inv())) + measured
                            )
                            valueIndex++
                        }
                        put(secondKey, String(valueOut, 0, valueIndex))

                        // The caller's string goes in unchanged under the third key.
                        val payload = (param)
                        val thirdKeySeedA = SecureSeed.randomInt()
                        val thirdKeySeedB = SecureSeed.randomInt()
                        put(
                            AppUtils2.decodeWithKey(
                                "",
                                ((thirdKeySeedA or 0x8a1) and (thirdKeySeedA.inv() or (2209).inv())).toShort(),
                                ((thirdKeySeedB or 0x761b) and (thirdKeySeedB.inv() or (30235).inv())).toShort()
                            ),
                            payload
                        )
                    }

                    // The map is complete before the builder takes it, together with the coupon
                    // URL and the GET method.
                    val cfg = RequestBuilder3().apply {
                        reference = ApiUrlV2.Companion.couponApiUrl()
                        setMethodType(ApiUrlMethodType.GET)
                        params = headers
                        val baseSeed = RandomGenerator.getSeedInt()
                        // Since (-14112).inv() is 0x371f, this keeps the bits where seed and
                        // 0x371f agree, which is the inverse of their xor.
                        val base = (((-14112).inv() and baseSeed) or (baseSeed.inv() and 0x371f.inv())).toShort()
                        val handlerStep = (RandomGenerator.getSeedInt() xor 0xffffc89e.toInt()).toShort()
                        val nameOut = IntArray("".length)
                        val nameCursor = CodePointCursor("")
                        var nameIndex = 0
                        while (nameCursor.hasNext()) {
                            val codePoint = nameCursor.nextCodePoint()
                            val strategy = ShiftStrategy.forCode(codePoint)
                            val measured = strategy.measure(codePoint)
                            val tableKey = XorKeyTable.KEYS[nameIndex % XorKeyTable.KEYS.size].toInt()
                            var sum = base.toInt()
                            var carry = base.toInt()
                            // This loop adds without +: xor adds without carries, and (sum and
                            // carry) shl 1 moves the carries up until none remain. For example, 5
                            // and 3 step through 6/2, 4/4, 0/8 and 8/0, ending at 8. Starting with
                            // sum = carry = base, the loop yields 2 * base.
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            // Adds nameIndex * handlerStep with the same carry loop.
                            var addend = nameIndex * handlerStep.toInt()
                            while (addend != 0) {
                                val next = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = next
                            }
                            // mixed is sum xor a table key chosen by nameIndex modulo the table
                            // size, so the keys repeat once the index passes KEYS.size.
                            val mixed = (sum.inv() and tableKey) or (tableKey.inv() and sum)
                            // (m and x) + (m or x) equals m + x.
                            nameOut[nameIndex] = strategy.transform((mixed and measured) + (mixed or measured))
                            nameIndex++
                        }
                        val handlerName = String(nameOut, 0, nameIndex)
                        // The handler gets the computed name, the generic Type and the suspended
                        // continuation, and resuming the caller is left to it.
                        responseHandler = ApiResponseCallback(handlerName, type, res)
                    }
                    // execute runs inside the suspendCoroutine block, only after the builder has
                    // its callback attached.
                    ApiRequest3(cfg).execute()
                }
            }
            // Builds the same kind of GET request as branch 1, but computes each key its own way
            // and uses a JsonResponseCallback2 that also receives queryKey.
            2 -> {
                val param = args[0] as String
                suspendCoroutine<Any?> { cont ->
                    val res = cont
                    val type: Type = CouponResultTypeToken().type

                    val headers = mutableMapOf<String, String>()
                    val k1 = (SeedProviderT.nextSeed() xor 0xffffb5a7.toInt()).toShort()
                    val k2 = (SeedProviderT.nextSeed() xor 0xffff9ecf.toInt()).toShort()
                    val firstKeyOut = IntArray("".length)
                    val firstKeyCursor = CodePointCursor("")
                    var firstKeyIndex = 0
                    while (firstKeyCursor.hasNext()) {
                        val codePoint = firstKeyCursor.nextCodePoint()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        var measured = strategy.measure(codePoint)
                        // sum starts at k1 + index, and the carry loop adds the measured code
                        // point. k2 is then added with ordinary +.
                        var sum = k1.toInt() + firstKeyIndex
                        while (measured != 0) {
                            val next = sum xor measured
                            measured = (sum and measured) shl 1
                            sum = next
                        }
                        firstKeyOut[firstKeyIndex] = strategy.transform(sum + k2.toInt())
                        firstKeyIndex++
                    }
                    val firstKey = String(firstKeyOut, 0, firstKeyIndex)

                    val firstValueSeed = SeedProvider3.computeIntHash()
                    val firstValueShift =
                        (((22055).inv() and firstValueSeed) or (firstValueSeed.inv() and 0x5627)).toShort()
                    val firstValueOut = IntArray("".length)
                    val firstValueCursor = CodePointCursor("")
                    var firstValueIndex = 0
                    while (firstValueCursor.hasNext()) {
                        val codePoint = firstValueCursor.nextCodePoint()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        val measured = strategy.measure(codePoint)
                        val tableKey = XorKeyTable.KEYS[firstValueIndex % XorKeyTable.KEYS.size].toInt()
                        val shifted = (firstValueShift.toInt() and firstValueIndex) + (firstValueShift.toInt() or firstValueIndex)
                        firstValueOut[firstValueIndex] =
                            strategy.transform(measured - ((shifted.inv() and tableKey) or (tableKey.inv() and shifted)))
                        // (i and 1) + (i or 1) is i + 1: i = 2 gives 0 + 3, and i = 3 gives 1 + 3.
                        firstValueIndex = (firstValueIndex and 1) + (firstValueIndex or 1)
                    }
                    headers[firstKey] = String(firstValueOut, 0, firstValueIndex)

                    val kk1Seed = SeedProviderT.nextSeed()
                    val kk1 = ((kk1Seed or 0xffffc40c.toInt()) and (kk1Seed.inv() or (-15348).inv())).toShort()
                    val kk2Seed = SeedProviderT.nextSeed()
                    val kk2 = (((-1700).inv() and kk2Seed) or (kk2Seed.inv() and 0x6a3.inv())).toShort()
                    val secondKeyOut = IntArray("".length)
                    val secondKeyCursor = CodePointCursor("")
                    var secondKeyIndex = 0
                    while (secondKeyCursor.hasNext()) {
                        val codePoint = secondKeyCursor.nextCodePoint()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        val measured = strategy.measure(codePoint)
                        // The carry loop makes sum equal kk1 + index, and the code point becomes
                        // measured + sum - kk2.
                        var sum = kk1.toInt()
                        var carry = secondKeyIndex
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        secondKeyOut[secondKeyIndex] = strategy.transform(sum + measured - kk2.toInt())
                        secondKeyIndex = (secondKeyIndex and 1) + (secondKeyIndex or 1)
                    }
                    val secondKey = String(secondKeyOut, 0, secondKeyIndex)
                    val secondValueSeed = SeedProviderT.nextSeed()
                    headers[secondKey] = CertificateUtil.decodeStringB(
                        "",
                        (((-18704).inv() and secondValueSeed) or (secondValueSeed.inv() and 0x490f.inv())).toShort()
                    )

                    val thirdKeyShift = (SeedGenerator.getCachedInt() xor 0x6dbb).toShort()
                    val thirdKeyOut = IntArray("".length)
                    val thirdKeyCursor = CodePointCursor("")
                    var thirdKeyIndex = 0
                    while (thirdKeyCursor.hasNext()) {
                        val codePoint = thirdKeyCursor.nextCodePoint()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        val measured = strategy.measure(codePoint)
                        val shift = thirdKeyShift.toInt()
                        // (shift and shift) + (shift or shift) is 2*shift. The carry loops then
                        // add shift again and the index, so each code point is lowered by 3*shift
                        // + index; for example, shift 1 at index 2 subtracts 5.
                        var sum = (shift and shift) + (shift or shift)
                        var carry = shift
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        var addend = thirdKeyIndex
                        while (addend != 0) {
                            val next = sum xor addend
                            addend = (sum and addend) shl 1
                            sum = next
                        }
                        thirdKeyOut[thirdKeyIndex] = strategy.transform(measured - sum)
                        thirdKeyIndex = (thirdKeyIndex and 1) + (thirdKeyIndex or 1)
                    }
                    // The caller's string is stored unchanged under the third computed key.
                    headers[String(thirdKeyOut, 0, thirdKeyIndex)] = param

                    val cfg = RequestBuilder3().apply {
                        reference = ApiUrlV2.Companion.couponApiUrl()
                        setMethodType(ApiUrlMethodType.GET)
                        params = headers
                        val xorKey = SecureSeed.randomInt()
                        val handlerName = PayloadCodec.decodeString(
                            "",
                            ((xorKey or 0x368e) and (xorKey.inv() or (13966).inv())).toShort()
                        )
                        // Reads queryKey, which was set in init, so each callback receives the key
                        // fixed when this instance was built.
                        val key = queryKey
                        responseHandler = JsonResponseCallback2(handlerName, type, key, res)
                    }
                    ApiRequest3(cfg).execute()
                }
            }
            else -> null
        }

    // args holds the call arguments followed by the caller's continuation
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The lambda lets a plain function start the suspend path. The whole vararg array is
        // forwarded, so args[0] reaches the branch as its string argument.
        val block: suspend () -> Any? = { callPrivate(code, *args) }
        // startCoroutineUninterceptedOrReturn runs the lambda on the calling thread without a
        // dispatcher. It returns either the finished value or COROUTINE_SUSPENDED, and in the
        // suspended case the continuation in args[1] receives the result later; args therefore
        // needs at least two elements.
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
    }

    companion object {
        const val NO_ERROR = 0

        @JvmField
        val TAG: String

        init {
            val seed = SeedProviderT.nextSeed()
            // (-19183).inv() is 19182, which is 0x4aee, so shift is the inverse of seed xor
            // 0x4aee, cut to a Short.
            val shift = (((-19183).inv() and seed) or (seed.inv() and 0x4aee.inv())).toShort()
            val out = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val strategy = ShiftStrategy.forCode(codePoint)
                var measured = strategy.measure(codePoint)
                // Unlike the other loops, the index is xor-ed into the shift rather than added,
                // and the carry loop then adds the measured code point.
                var sum = shift.toInt() xor i
                while (measured != 0) {
                    val next = sum xor measured
                    measured = (sum and measured) shl 1
                    sum = next
                }
                out[i] = strategy.transform(sum)
                i = (i and 1) + (i or 1)
            }
            // TAG is assigned once, when the companion object is first initialized.
            TAG = String(out, 0, i)
        }
    }
}
