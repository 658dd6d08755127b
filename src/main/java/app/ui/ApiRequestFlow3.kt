/*
 * Builds and runs one POST request as a cold Flow: each collection assembles a JSON body from the
 * constructor values, sends it, and emits the parsed result or throws ErrorDetails. Each body key
 * is produced at runtime, either by a decoder object called with a seed-derived Short or by a loop
 * that shifts each code point of a literal by a key plus the running index. The pairs gather in a
 * list, become a HashMap and then the JSONObject body, so key order in the body does not follow
 * the add order. The two non-success results are thrown as ErrorDetails inside the flow, so
 * collectors see them as exceptions.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ApiRequestFlow3(
    private val forceRefresh: Boolean,
    private val sessionKey: String,
    private val merchantId: String,
    private val userKey: String,
    private val couponCode: String,
    private val isLoggedIn: Boolean,
    private val extraParams: String?
) {
    /**
     * Nothing runs until the flow is collected, and every collection rebuilds and resends the
     * request with the same captured constructor values.
     */
    fun requestFlow(): Flow<Any?> = flow {
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.instance.requestUrl()
            method = RequestMethod.POST

            // Body keys and some values are decoded at runtime from obfuscated literals.
            val queue = mutableListOf<Pair<String, String>>()

            // The second Short is the seed XOR 0xFFFFF4B2, cut to 16 bits; since (-24884).inv() is
            // 0x6133, the first is (0x6133 and s) or (s.inv() and 0x6133.inv()), which sets a bit
            // only where s and 0x6133 agree, i.e. the complement of s XOR 0x6133.
            val firstSeed = CipherSeed.getSeedInt()
            val firstKey = DualKeyDecoder.decodeWithKeyB(
                "",
                (((-24884).inv() and firstSeed) or (firstSeed.inv() and 0x6133.inv())).toShort(),
                (CipherSeed.getSeedInt() xor 0xFFFFF4B2.toInt()).toShort()
            )
            // The value for this first key is itself a decoded string, not a constructor argument.
            queue.add(firstKey to TextDecoder.decode("", (MaskSeed.current() xor 0xFFFF8C85.toInt()).toShort()))

            var decKey: String
            val sessionKey3 = StringBuilder("").also { v ->
                var idx = 0
                val seed = HashSeed.computeIntHash()
                // (seed or K) and (seed.inv() or K.inv()) equals seed XOR K, and 0x6692 is 26258,
                // so the key is seed XOR 0x6692 truncated to a Short.
                val key = ((seed or 0x6692) and (seed.inv() or 26258.inv())).toShort()
                val cursor = StringCursor("")
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val strat = ShiftStrategy.forCode(ch)
                    val base = strat.measure(ch)
                    // Each code point moves down by three times the key plus its index; e.g. key
                    // 2, idx 1, base 100 gives 100 - (6 + 1) = 93.
                    val k1 = key + key
                    val k2 = k1 + key
                    val newVal = base - (k2 + idx)
                    v.appendCodePoint(strat.transform(newVal))
                    idx++
                }
            }

            decKey = sessionKey3.toString()
            queue.add(decKey to sessionKey)

            val merchantKey = StringBuilder("").also { v ->
                var idx = 0
                val key = (RandomSeed.randomInt() xor 0x5FCF).toShort()
                val a = key + key
                val cursor = StringCursor("")
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val strat = ShiftStrategy.forCode(ch)
                    val base = strat.measure(ch)
                    // Here the shift goes up by twice the key plus the index: key 5, idx 0, base
                    // 80 gives 90.
                    val newVal = (a + idx) + base
                    v.appendCodePoint(strat.transform(newVal))
                    idx++
                }
            }

            queue.add(merchantKey.toString() to merchantId)
            decKey = StringBuilder("").also { v ->
                var idx = 0
                val a = (ValueSeed.getIntValue() xor 0x3E4).toShort()
                val b = ValueSeed.getIntValue()
                // Same XOR form as above, with 0x4F6E equal to 20334, so keyFixed is b XOR 0x4F6E;
                // a and b come from separate getIntValue calls.
                val keyFixed = ((b or 0x4F6E) and (b.inv() or 20334.inv())).toShort()
                val cursor = StringCursor("")
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val strat = ShiftStrategy.forCode(ch)
                    val base = strat.measure(ch)

                    // The offset grows with the index: keyFixed 3, a 1 gives idx 0 -> 0 xor 1 = 1
                    // and idx 2 -> 6 xor 1 = 7.
                    val keyVal = (idx * keyFixed) xor a.toInt()
                    val newVal = (base - keyVal)
                    v.appendCodePoint(strat.transform(newVal))
                    idx++
                }
            }.toString()
            queue.add(decKey to userKey)

            // The device id is read from the application singleton on each collection, not at
            // construction.
            val deviceId = DeviceIdProvider.getDeviceId(PaycoApplication.instance)
            val seedInt2 = ShortSeed.seedInt()
            val secondSeed = ShortSeed.seedInt()
            queue.add(
                SplitKeyDecoder.decodeString(
                    "",
                    ((seedInt2 or 0xFFFF915C.toInt()) and (seedInt2.inv() or (-28324).inv())).toShort(),
                    (((-12529).inv() and secondSeed) or (secondSeed.inv() and 0x30F0.inv())).toShort()
                ) to deviceId
            )

            queue.add(IntMath.decode("", (CipherSeed.getSeedInt() xor 0xFFFFB434.toInt()).toShort()) to couponCode)

            // Only this value depends on login state; its key is produced by the loop below
            // regardless of isLoggedIn.
            val key3 = if (isLoggedIn) {
                val maskSeed = MaskSeed.current()
                // (-6943).inv() is 0x1B1E, so the argument is the complement of maskSeed XOR
                // 0x1B1E.
                KeyedTextDecoder.decodeStringWithKey("", (((-6943).inv() and maskSeed) or (maskSeed.inv() and 0x1B1E.inv())).toShort())
            } else {
                val key1 = CipherSeed.getSeedInt()
                StringBuilder("").also { v ->
                    var idx = 0
                    // -25817 equals 0xFFFF9B27, so key2 is key1 XOR 0xFFFF9B27 truncated to a
                    // Short.
                    val key2 = ((key1 or 0xFFFF9B27.toInt()) and (key1.inv() or (-25817).inv())).toShort()
                    val cursor = StringCursor("")
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val strat = ShiftStrategy.forCode(ch)
                        val base = strat.measure(ch)
                        val newVal = base - (key2 + key2 + idx)
                        v.appendCodePoint(strat.transform(newVal))
                        idx++
                    }
                }
            }.toString()

            queue.add(StringBuilder("").also { v ->
                var idx = 0
                val key = (CipherSeed.getSeedInt() xor 0xFFFFA66A.toInt()).toShort()
                val a = key
                val cursor = StringCursor("")
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val strat = ShiftStrategy.forCode(ch)
                    val base = strat.measure(ch)
                    // The shift is the key plus the index only, e.g. key 4, idx 2, base 70 gives
                    // 76.
                    val newVal = (a + idx) + base
                    v.appendCodePoint(strat.transform(newVal))
                    idx++
                }
            }.toString() to key3)

            // A null extraParams is sent as an empty string, so its key still appears in the body.
            val lastValue = extraParams ?: ""
            val lastSeed = CipherSeed.getSeedInt()
            // (-7710).inv() is 0x1E1D, giving the complement of lastSeed XOR 0x1E1D; the loop
            // below then adds three times a plus the index to each code point.
            val a = (((-7710).inv() and lastSeed) or (lastSeed.inv() and 0x1E1D.inv())).toShort()

            queue.add(StringBuilder("").also { v ->
                var idx = 0
                val cursor = StringCursor("")
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val strat = ShiftStrategy.forCode(ch)
                    val base = strat.measure(ch)
                    val key = a + a + a + idx
                    val newVal = key + base
                    v.appendCodePoint(strat.transform(newVal))
                    idx++
                }
            }.toString() to lastValue)

            // If two decoded keys come out equal, the later pair replaces the earlier one in the
            // map.
            val map = hashMapOf(*queue.toTypedArray())
            setBody(JSONObject(map))

            // Only requests that are not forced get debugMode and the JsonResultChecker policy; a
            // forced refresh leaves both fields as ApiRequest6 sets them.
            if (!forceRefresh) {
                debugMode = true
                policy = JsonResultChecker(JsonObjectValidator34)
            }
        }.build()

        val typeToken = TypedResponseTypeToken().type

        // TypedHolder is the only branch that emits; SourceWrapper rethrows its source wrapped in
        // ErrorDetails.
        when (val result = executeRequest(request, typeToken)) {
            is TypedHolder -> emit(result.value)
            is SourceWrapper -> throw ErrorDetails(result.source)
            is FailureResult -> {
                // A null or blank exception message falls back to a decoded default text.
                val message = result.exception.message?.takeIf { it.isNotBlank() }
                    ?: run {
                        val firstCached = CachedSeed.getCachedInt()
                        val secondCached = CachedSeed.getCachedInt()
                        DualKeyDecoder.decodeWithKeyA(
                            "",
                            ((32686.inv() and firstCached) or (firstCached.inv() and 0x7FAE)).toShort(),
                            ((30189.inv() and secondCached) or (secondCached.inv() and 0x75ED)).toShort()
                        )
                    }
                // The failure is reported with isSuccess false and code -1, so callers meet it
                // through the same ErrorDetails path as a SourceWrapper result.
                throw ErrorDetails(ApiResponse48(isSuccess = false, code = -1, message = message))
            }
        }
    }
}
