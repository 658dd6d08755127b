/*
 * Builds a JSON body for a payment submission, posts it, and routes the parsed reply into a
 * MealTicketViewModel6. submit adds one pair whose key and value are both computed at runtime,
 * then pairs for payType, returnUrl, memberNo, the device id, amount and a card flag picked by
 * useCard. An orderId pair follows only when orderId is neither null nor blank. Every key comes
 * from a seeded decoder: either a per-character codec loop or a helper call. The POST to
 * SUBMIT_PAYMENT goes through ApiClient4.requestJson with a callback that resumes the suspended
 * coroutine. A non-null success payload goes to inviteState, server, API and parse errors raise
 * errorEvent, and other statuses are ignored.
 */
package app.ui


import api.ApiClient4
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class SubmitPaymentCoroutine(
    private val viewModel: MealTicketViewModel6,
    private val orderId: String?,
    private val amount: String,
    private val payType: String,
    private val returnUrl: String,
    private val memberNo: String,
    private val useCard: Boolean
) {

    suspend fun submit() {
        // uiState is read once, and only its serviceKey is used, as the first argument to the
        // response callback.
        val uiState = viewModel.uiState
        // JSONObject.put replaces an existing key, so if two computed keys came out equal, the
        // later put would win.
        val obj = JSONObject()

        // Request keys and fixed values are decoded from masked strings at runtime.
        obj.put(
            run {
                val seed = SeedSource.nextValue()
                // Both the key and the value of this first pair come from seeds alone, with no
                // constructor input.
                StringUnmasker.unmask("", ((seed or 0x15d2) and (seed.inv() or 5586.inv())).toShort())
            },
            ApkCertLoader.decodeString("", (RandomGenerator.getSeedInt() xor 0xffffb623.toInt()).toShort())
        )

        obj.put(
            run {
                val seed = RegisterBank.computeIntHash()
                // The key is the seed's 16-bit masked value, sign-extended back to Int.
                val key = ((5332.inv() and seed) or (seed.inv() and 0x14d4)).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextChar()
                    val k = CharCodec.lruHashMapProvider(codePoint)
                    val measure = k.measure(codePoint)
                    // Each output code point is key plus index plus the character's measure.
                    codes[i] = k.transform(key + i + measure)
                    i++
                }
                String(codes, 0, i)
            },
            payType
        )

        obj.put(
            run {
                val seed = SecureSeed.randomInt()
                val key = ((seed or 0x72f4) and (seed.inv() or 29428.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextChar()
                    val k = CharCodec.lruHashMapProvider(codePoint)
                    val measure = k.measure(codePoint)
                    // The key is added three times before the index and measure.
                    codes[i] = k.transform(key + key + key + i + measure)
                    i++
                }
                String(codes, 0, i)
            },
            returnUrl
        )

        obj.put(
            run {
                val firstSeed = SeedSource.nextValue()
                val subtrahend = ((firstSeed or 0x2ef4) and (firstSeed.inv() or 12020.inv())).toShort().toInt()
                val secondSeed = SeedSource.nextValue()
                val addend = ((3773.inv() and secondSeed) or (secondSeed.inv() and 0xebd)).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextChar()
                    val k = CharCodec.lruHashMapProvider(codePoint)
                    // Each value is the measure minus (subtrahend plus index), then plus addend.
                    codes[i] = k.transform(k.measure(codePoint) - (subtrahend + i) + addend)
                    i++
                }
                String(codes, 0, i)
            },
            memberNo
        )

        // The device id is read from the application instance at call time; if it is null,
        // org.json's put removes the key instead of storing a null.
        val deviceId = DeviceIdProvider.getDeviceId(PaycoApplication.instance)
        obj.put(
            run {
                val firstSeed = SecureSeed.randomInt()
                val mask = ((32354.inv() and firstSeed) or (firstSeed.inv() and 0x7e62)).toShort().toInt()
                val secondSeed = SecureSeed.randomInt()
                val factor = ((secondSeed or 0x4059) and (secondSeed.inv() or 16473.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextChar()
                    val k = CharCodec.lruHashMapProvider(codePoint)
                    val measure = k.measure(codePoint)
                    // Each value is the index times factor, XORed with mask, plus the measure.
                    codes[i] = k.transform(((i * factor) xor mask) + measure)
                    i++
                }
                String(codes, 0, i)
            },
            deviceId
        )

        obj.put(
            run {
                val firstSeed = RegisterBank.computeIntHash()
                val secondSeed = RegisterBank.computeIntHash()
                // The key for amount comes from a helper call with two seeded 16-bit arguments
                // instead of a codec loop.
                AppUtils2.decodeWithKey(
                    "",
                    ((firstSeed or 0x23dd) and (firstSeed.inv() or 9181.inv())).toShort(),
                    ((secondSeed or 0x7f35) and (secondSeed.inv() or 32565.inv())).toShort()
                )
            },
            amount
        )

        // The card flag is a string computed at runtime: a codec loop when useCard is true, a
        // single helper call otherwise.
        val cardFlag = if (useCard) {
            run {
                val base = (RegisterBank.computeIntHash() xor 0x1b00).toShort().toInt()
                val seed = RegisterBank.computeIntHash()
                val factor = ((6059.inv() and seed) or (seed.inv() and 0x17ab)).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextChar()
                    val k = CharCodec.lruHashMapProvider(codePoint)
                    val measure = k.measure(codePoint)
                    // The table is read cyclically through i % size, so it repeats for longer
                    // strings; an empty table would make % throw ArithmeticException.
                    val tableValue = ShortTable.values[i % ShortTable.values.size].toInt()
                    codes[i] = k.transform((tableValue xor (base + base + i * factor)) + measure)
                    i++
                }
                String(codes, 0, i)
            }
        } else {
            run {
                val seed = SeedSource.nextValue()
                CertificateUtil.decodeStringA("", ((10001.inv() and seed) or (seed.inv() and 0x2711)).toShort())
            }
        }
        // This key is computed after cardFlag, and both seed calls happen on every submit,
        // whichever branch produced the flag.
        obj.put(
            ReflectionHelper.decodeString(
                "",
                (SeedProviderT.nextSeed().xor(0xffffafb9.toInt()).toShort()),
                (SeedProviderT.nextSeed().xor(0xffffb718.toInt()).toShort())
            ),
            cardFlag
        )

        // isNullOrBlank rejects null, empty and whitespace-only ids, and the smart cast lets
        // orderId be passed as non-null.
        if (!orderId.isNullOrBlank()) {
            obj.put(
                run {
                    val seed = SeedProviderT.nextSeed()
                    val key = ((seed or 0xfffff472.toInt()) and (seed.inv() or (-2958).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextChar()
                        val k = CharCodec.lruHashMapProvider(codePoint)
                        val measure = k.measure(codePoint)
                        val tableValue = ShortTable.values[i % ShortTable.values.size].toInt()
                        // Each value is the measure minus (table value XOR (key plus index)).
                        codes[i] = k.transform(measure - (tableValue xor (key + i)))
                        i++
                    }
                    String(codes, 0, i)
                },
                orderId
            )
        }

        val typeToken: Type = object : TypeToken<ApiResponse3<OtcPayload>>() {}.type

        // The coroutine suspends until ApiResponseCallback resumes it with the parsed
        // ApiResult12<OtcPayload?>.
        val result = suspendCoroutine<ApiResult12<OtcPayload?>> { cont ->
            ApiClient4.requestJson(
                ApiUrlV2.SUBMIT_PAYMENT,
                PaycoApplication.instance, ApiUrlMethodType.POST,
                obj,
                ApiResponseCallback(uiState.serviceKey, typeToken, cont)
            )
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                val data = result.data
                if (data != null) {
                    // postValue queues the update for later delivery, unlike the direct value
                    // assignment used for errorEvent.
                    viewModel.inviteState.postValue(data)
                }
            }

            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR -> {
                // Only these three error statuses reach the user through errorEvent, carrying the
                // result's message.
                viewModel.errorEvent.value = MessageWrapper(result.message)
            }
            else -> {
            }
        }
    }
}
