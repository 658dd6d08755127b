/*
 * Fetches a FinanceTip from the FINANCE_TIP API as a suspend call that waits on a callback-driven
 * request. The endpoint, the tag, the query parameter name and value, and the response key are
 * each built at runtime. Each is built by passing the code points of a literal through GlyphMapper
 * and shifting their values by amounts taken from seed sources. fetchFinanceTip builds a GET
 * RequestBuilder3 with one query parameter and hands the continuation to ApiResponseCallback. It
 * then executes ApiRequest, so resuming the caller is left to that callback.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.home.financev2.tip.FinanceTip
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

class FinanceTipFetcher : FragmentFactoryCache() {

    // decoded at construction from an encoded literal
    @JvmField
    val endpoint: String = run {
        // toShort keeps only the low 16 bits, so base lies in -32768..32767.
        val base = (RandomGenerator.getSeedInt() xor 0xffffefec.toInt()).toShort()
        val seed = RandomGenerator.getSeedInt()
        // Mixes bits of the seed with constant masks, then truncates to 16 bits like base.
        val step = (((-18318).inv() and seed) or (seed.inv() and 0x478d.inv())).toShort()
        // Sized by char count; a code point never spans fewer chars than one, so index stays
        // inside the array.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val mapper = GlyphMapper.forCode(point)
            val value = mapper.toValue(point)
            // Output for position index is fromValue(((index * step) xor base) + value); at index
            // 0 this is base + value.
            codes[index] = mapper.fromValue(((index * step) xor base.toInt()) + value)
            index++
        }
        // Only the first index slots are filled, so the length passed is index, not codes.size.
        String(codes, 0, index)
    }

    /**
     * Suspends until the continuation handed to ApiResponseCallback is resumed.
     */
    suspend fun fetchFinanceTip(): ApiResult<FinanceTip> {
        return suspendCoroutine { cont ->
            val responseType: Type = object : TypeToken<FinanceTip>() {}.type

            // query parameter name
            val keySeed = PcgRandom.seedInt()
            val keyBase = ((keySeed or 0xffffe8a3.toInt()) and (keySeed.inv() or (-5981).inv())).toShort()
            val stepSeed = PcgRandom.seedInt()
            val keyStep = (((-19327).inv() and stepSeed) or (stepSeed.inv() and 0x4b7e.inv())).toShort()
            val keyCodes = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyIndex = 0
            while (keyReader.hasNext()) {
                val point = keyReader.next()
                val mapper = GlyphMapper.forCode(point)
                val value = mapper.toValue(point)
                // The modulo cycles through KeyTable.keys when the literal is longer than the
                // table; an empty table makes the modulo throw.
                val mask = KeyTable.keys[keyIndex % KeyTable.keys.size]
                // For example, at keyIndex 0 the shift is mask xor (2 * keyBase).
                val shift = mask.toInt() xor (keyBase + keyBase + keyIndex * keyStep)
                keyCodes[keyIndex] = mapper.fromValue(shift + value)
                keyIndex++
            }
            val paramName = String(keyCodes, 0, keyIndex)

            // query parameter value
            val valueBase = (RegisterBank.computeIntHash() xor 0xc4a).toShort()
            val valueCodes = IntArray("".length)
            val valueReader = CodePointReader("")
            var valueIndex = 0
            while (valueReader.hasNext()) {
                val point = valueReader.next()
                val mapper = GlyphMapper.forCode(point)
                // Subtracts (valueIndex xor valueBase), so at index 0 it subtracts valueBase
                // itself.
                valueCodes[valueIndex] = mapper.fromValue(mapper.toValue(point) - (valueIndex xor valueBase.toInt()))
                valueIndex++
            }
            val paramValue = String(valueCodes, 0, valueIndex)

            val request = RequestBuilder3().apply {
                reference = ApiUrlV2.FINANCE_TIP.toUrl()
                setMethodType(ApiUrlMethodType.GET)
                // The map holds exactly one pair built from the two strings above.
                params = hashMapOf(paramName to paramValue)

                val firstSeed = SeedGenerator.getCachedInt()
                val first = (((29425).inv() and firstSeed) or (firstSeed.inv() and 0x72f1)).toShort()
                val secondSeed = SeedGenerator.getCachedInt()
                val second = (((11935).inv() and secondSeed) or (secondSeed.inv() and 0x2e9f)).toShort()
                val responseCodes = IntArray("".length)
                val responseReader = CodePointReader("")
                var responseIndex = 0
                while (responseReader.hasNext()) {
                    val point = responseReader.next()
                    val mapper = GlyphMapper.forCode(point)
                    val value = mapper.toValue(point)
                    // The offset is first + second + responseIndex, so it rises by one per
                    // position.
                    responseCodes[responseIndex] = mapper.fromValue(first + responseIndex + value + second)
                    responseIndex++
                }
                val responseKey = String(responseCodes, 0, responseIndex)

                // The callback gets the key, the parsed type and the continuation, and it is what
                // ends the suspension.
                responseHandler = ApiResponseCallback<FinanceTip>(
                    responseKey, responseType, cont
                )
            }
            // Runs only after apply has set every field on the builder.
            ApiRequest(request).execute()
        }
    }

    companion object {
        // decoded once from an encoded literal
        @JvmField
        val TAG: String = run {
            // Computed once, when the companion is first initialised.
            val seed = IntSeed.current()
            val base = (((-17579).inv() and seed) or (seed.inv() and 0x44aa.inv())).toShort()
            val offset = (IntSeed.current() xor 0xffffaffd.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val mapper = GlyphMapper.forCode(point)
                val shifted = mapper.toValue(point) - (base + index)
                // Each value becomes value - (base + index) + offset.
                codes[index] = mapper.fromValue(shifted + offset)
                index++
            }
            String(codes, 0, index)
        }
    }
}
