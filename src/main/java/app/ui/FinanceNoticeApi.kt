/*
 * Builds two GET requests to the finance notice URL and exposes each as a suspending call that
 * resumes with an ApiResult of FinanceNotice. The strings these requests need (the companion TAG,
 * the instance endpoint and requestTag, the query parameter names and values, and the callback
 * names) are computed at runtime. Each is made by a loop that reads code points, shifts each one
 * by seed-derived values and an index term, and re-encodes it. fetchNoticeSummary passes endpoint
 * to its callback, so it relies on the instance init having run. Each fetch stays suspended until
 * the callback it installs resumes the continuation.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.home.financev2.notice.FinanceNotice
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class FinanceNoticeApi : ApiService() {
    /**
     * Set in the instance init below and handed to TaggedResultCallback by fetchNoticeSummary.
     */
    @JvmField
    val endpoint: String

    /**
     * Set once in init through SingleKeyDecoder with a SharedSeed-derived key, and not read by
     * either fetch method here.
     */
    @JvmField
    val requestTag: String

    companion object {
        const val ZERO = 0

        @JvmField
        val TAG: String

        init {
            // Both values are derived from ClassSeed and truncated to Short, so the same seed
            // always yields the same TAG.
            val mask = (ClassSeed.value() xor 0xffffdbd0.toInt()).toShort()
            val step = (ClassSeed.value() xor 0xffffe63a.toInt()).toShort()
            // The array is sized by the input's char count, which is an upper bound on the number
            // of code points written.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                // Keys cycle through index modulo the table size, so the key sequence repeats for
                // inputs longer than KeyTable.
                val key = KeyTable.keys[index % KeyTable.keys.size]
                // Each output code point is the input value minus (key xor (index * step + mask)).
                codes[index] = codec.encode(value - (key.toInt() xor (index * step + mask)))
                index++
            }
            // Only the first index entries are used, so unused slots never reach the string.
            TAG = String(codes, 0, index)
        }
    }

    init {
        val mask = (FieldSeed.value() xor 0x5079).toShort()
        val step = (FieldSeed.value() xor 0x5520).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            // Unlike the companion loop, this one adds the keyed term instead of subtracting it,
            // and the mask appears twice: (key xor (2 * mask + index * step)) + value.
            codes[index] = codec.encode((key.toInt() xor (mask + mask + index * step)) + value)
            index++
        }
        endpoint = String(codes, 0, index)
        requestTag = SingleKeyDecoder.decode("", (SharedSeed.value() xor 0x46ce).toShort())
    }

    suspend fun fetchNotice(): ApiResult<FinanceNotice> = suspendCoroutine { continuation ->
        val type = object : TypeToken<FinanceNotice>() {}.type
        val params: MutableMap<String, String> = LinkedHashMap()

        // Parameter name, decoded at runtime
        val keyMask = (ParamSeed.value() xor 0x23a5).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyIndex = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            val key = KeyTable.keys[keyIndex % KeyTable.keys.size]
            // Here the step is fixed at 1, so each code point loses key xor (keyMask + keyIndex).
            keyCodes[keyIndex] = codec.encode(value - (key.toInt() xor (keyMask + keyIndex)))
            keyIndex++
        }
        val paramKey = String(keyCodes, 0, keyIndex)

        // Parameter value, decoded at runtime
        val valueBase = (ValueSeed.value() xor 0x1667).toShort()
        val valueOffset = (ValueSeed.value() xor 0xaf4).toShort()
        val valueCodes = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueIndex = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // This loop uses no KeyTable and shifts each code point by valueBase + valueIndex -
            // valueOffset.
            valueCodes[valueIndex] = codec.encode(valueBase + valueIndex + codec.decode(codePoint) - valueOffset)
            valueIndex++
        }
        params[paramKey] = String(valueCodes, 0, valueIndex)

        // The URL, method and params are set before the callback is attached and the request is
        // executed.
        val builder = RequestBuilder()
        builder.url = ApiUrlV2.Companion.financeNoticeUrl()
        builder.setMethod(ApiUrlMethodType.GET)
        builder.params = params

        val nameMask = (NameSeed.value() xor 0xffffda8f.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameIndex = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The callback name drops each code point by nameMask + nameIndex, again without
            // KeyTable.
            nameCodes[nameIndex] = codec.encode(codec.decode(codePoint) - (nameMask + nameIndex))
            nameIndex++
        }
        val callbackName = String(nameCodes, 0, nameIndex)
        // ResultCallback holds the continuation, so the coroutine stays suspended until that
        // callback resumes it.
        builder.callback = ResultCallback(callbackName, type, continuation)
        ApiRequest(builder).execute()
    }

    suspend fun fetchNoticeSummary(): ApiResult<FinanceNotice> = suspendCoroutine { continuation ->
        val type = object : TypeToken<FinanceNotice>() {}.type
        val params: MutableMap<String, String> = LinkedHashMap()
        // The request shape matches fetchNotice, but the parameter name and value come from
        // decoder helpers; 0x601c.inv() flips every bit of the constant before the xor.
        val paramKey = OffsetKeyDecoder.decode("", (NameSeed.value() xor 0x601c.inv()).toShort())
        params[paramKey] = PairKeyDecoder.decode(
            "",
            (SharedSeed.value() xor 0x1a32).toShort(),
            (SharedSeed.value() xor 0x55d2).toShort()
        )

        val builder = RequestBuilder()
        builder.url = ApiUrlV2.Companion.financeNoticeUrl()
        builder.setMethod(ApiUrlMethodType.GET)
        builder.params = params

        val nameBase = (ParamSeed.value() xor 0x3d0).toShort()
        val nameOffset = (ParamSeed.value() xor 0x207d).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameIndex = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is lowered by nameBase + nameIndex and then by nameOffset.
            nameCodes[nameIndex] = codec.encode(codec.decode(codePoint) - (nameBase + nameIndex) - nameOffset)
            nameIndex++
        }
        val callbackName = String(nameCodes, 0, nameIndex)
        // TaggedResultCallback also receives endpoint, unlike the callback in fetchNotice.
        builder.callback = TaggedResultCallback(callbackName, type, endpoint, continuation)
        ApiRequest(builder).execute()
    }
}
