/*
 * Sends a menu request built from a KeypadRequest as a JSON body and suspends until its
 * continuation is resumed through the response callback. The endpoint text is rebuilt once in init
 * and handed to every response callback. fetchMenu calls sendRequest directly, while callDispatch
 * starts the same suspend call on a caller-supplied continuation.
 */
package app.ui

import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine

class PaymentApiClient3 : MenuApi {
    @JvmField
    val endpoint: String
    companion object {
        const val zero = 0
    }

    init {
        // Both key and step come from TableSeed.seed(); character i is shifted back by its
        // ShortTable entry XOR (i*step+key), so with step 3 and key 5, index 2 uses offset 11.
        val key = (TableSeed.seed() xor 0xFFFF8CD9.toInt()).toShort()
        val step = (TableSeed.seed() xor -9618).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val mask = ShortTable.values[index % ShortTable.values.size].toInt()
            val offset = index * step + key
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (mask xor offset))
            index++
        }
        endpoint = String(codePoints, 0, index)
    }

    private suspend fun sendRequest(qyk: KeypadRequest): ApiResult12<Any> = suspendCoroutine { continuation ->
        val params = HashMap<String, Any?>()
        // The name entry and the second key/value pair are added only when secure is not true,
        // which includes a null secure.
        if (qyk.secure != true) {
            val seed = SecureSeed.randomInt()
            val seed1 = SecureSeed.randomInt()
            params.put(ByteUtils2.decodeWithKey(
                "",
                (seed xor 0x517C).toShort(),
                (seed1 xor 0x2DE0).toShort()), qyk.name)
            val keyMask = (OffsetSeed.seed() xor -10988).toShort()
            val keyCodePoints = IntArray("".length)
            val keyIterator = CodePointIterator("")
            var keyLength = 0
            while (keyIterator.hasNext()) {
                val codePoint = keyIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                keyCodePoints[keyLength] = codec.fromIndex(codec.toIndex(codePoint) - (keyLength xor keyMask.toInt()))
                keyLength++
            }
            val key = String(keyCodePoints, 0, keyLength)
            val valueBase = (MersenneRandom.nextInt() xor -6677).toShort()
            val valueShift = (MersenneRandom.nextInt() xor 0xFFFFAE2F.toInt()).toShort()
            val valueCodePoints = IntArray("".length)
            val valueIterator = CodePointIterator("")
            var valueLength = 0
            while (valueIterator.hasNext()) {
                val codePoint = valueIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Value characters move forward by base plus shift plus position, the opposite
                // direction from the other loops.
                valueCodePoints[valueLength] = codec.fromIndex(valueBase + valueLength + codec.toIndex(codePoint) + valueShift)
                valueLength++
            }
            params.put(key, String(valueCodePoints, 0, valueLength))
        }
        // The title is added only when it has non-blank text; null, empty and whitespace-only
        // titles are left out.
        if (!qyk.title.isNullOrBlank()) {
            params.put(PayloadParser.transformStringWithTable(
                "", (RandomGenerator.getSeedInt() xor -17021).toShort()), qyk.title)
        }
        if (qyk.certData != null) {
            // certData is serialized with toJson and parsed back, so it nests in the body as a
            // JSON object rather than as a string.
            val certJson = JSONObject(qyk.certData.toJson())
            val seed = OffsetSeed.seed()
            params.put(StringDecoder2.decodeWithKeyB(
                "",
                (seed xor 0x4054).inv().toShort(),
                (OffsetSeed.seed() xor 0xFFFFDEB1.toInt()).toShort()), certJson)
        }
        val request = ApiRequest9()
        // Only secure equal to true picks the secure URL; false or null picks the default,
        // matching the check above.
        request.url = if (qyk.secure == true) ApiUrlV2.SECURE_ENDPOINT.url() else ApiUrlV2.DEFAULT_ENDPOINT.url()
        request.body = JSONObject(params)
        // The callback receives the continuation together with endpoint; the suspended caller
        // resumes only once that continuation is resumed.
        request.callback = ApiResponseCallback(endpoint, typeOf(Any::class.java), continuation)
        ApiRequest7(request).send()
    }

    override suspend fun fetchMenu(qyk: KeypadRequest): ApiResult12<Any> = sendRequest(qyk)

    override fun callDispatch(_methodCode: Int, vararg `_args`: Any?): Any? {
        when (_methodCode % (0x586C8949 xor MersenneRandom.nextInt())) {
            805 -> {
                val qyk = `_args`[0] as KeypadRequest
                @Suppress("UNCHECKED_CAST")
                val continuation = `_args`[1] as Continuation<ApiResult12<Any>>
                // Runs sendRequest on the caller's continuation and returns either its result
                // directly or COROUTINE_SUSPENDED if it suspended.
                return suspend { sendRequest(qyk) }.startCoroutineUninterceptedOrReturn(continuation)
            }
        }
        return null
    }
}
