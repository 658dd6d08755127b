package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

class ApiCallService : ApiServiceBase() {

    @JvmField
    val endpointPath: String

    init {
        val baseKey = SecureSeed.randomInt()
        endpointPath = ShortKeyDecoder.decode(
            "",
            ((baseKey or 0xcdb) and (baseKey.inv() or 3291.inv())).toShort()
        )
    }

    suspend fun requestBalance(): ApiResult<AllMenuService> = suspendCoroutine { continuation ->
        val type: Type = AllMenuResponseTypeToken().type
        val params: MutableMap<String, String> = LinkedHashMap()
        val keySeed = SecureSeed.randomInt()
        val paramKey = DualKeyDecoder.decode(
            "",
            ((10491.inv() and keySeed) or (keySeed.inv() and 0x28fb)).toShort(),
            (SecureSeed.randomInt() xor 0xf43).toShort()
        )

        // Decodes the parameter value: each code point is shifted by (index * step) xor base.
        val valueSeed = KeyTable.getIntValue()
        val valueBase = ((7007.inv() and valueSeed) or (valueSeed.inv() and 0x1b5f)).toShort()
        val valueStep = (KeyTable.getIntValue() xor 0x4e18).toShort()
        val valueBuilder = StringBuilder()
        val valueReader = CodePointReader("")
        var valueIndex = 0
        while (valueReader.hasMore()) {
            val code = valueReader.nextCode()
            val kind = ShiftStrategy.forCode(code)
            val raw = kind.measure(code)
            val offset = (valueIndex * valueStep) xor valueBase.toInt()
            valueBuilder.appendCodePoint(kind.transform(offset + raw))
            valueIndex++
        }
        params[paramKey] = valueBuilder.toString()

        val request = RequestBuilder3()
        request.reference = ApiUrlV2.instance.getApiUrl()
        request.setMethodType(ApiUrlMethodType.GET)
        request.params = params

        // Decodes the callback tag using the shared short table.
        val tagSeed = SeedGenerator.getCachedInt()
        val tagBase = ((0x3203 and tagSeed) or (tagSeed.inv() and 0x3203.inv())).toShort()
        val tagStep = (SeedGenerator.getCachedInt() xor 0xffff9888.toInt()).toShort()
        val tagBuilder = StringBuilder()
        val tagReader = CodePointReader("")
        var tagIndex = 0
        while (tagReader.hasMore()) {
            val code = tagReader.nextCode()
            val kind = ShiftStrategy.forCode(code)
            val raw = kind.measure(code)
            val baseCode = ShortTable.values[tagIndex % ShortTable.values.size]
            val offset = tagIndex * tagStep + tagBase
            tagBuilder.appendCodePoint(kind.transform(raw - (baseCode.toInt() xor offset)))
            tagIndex++
        }
        val tag = tagBuilder.toString()
        request.responseHandler = ApiResponseCallback(tag, type, continuation)
        ApiRequest(request).execute()
    }

    suspend fun requestProfile(): ApiResult<AllMenuService> = suspendCoroutine { continuation ->
        val type: Type = ProfileResponseTypeToken().type
        val params: MutableMap<String, String> = LinkedHashMap()
        val paramKey = MaskedStringDecoder.decode("", (MersenneRandom.nextInt() xor 0xfffff14a.toInt()).toShort())
        val valueSeed = RegisterBank.computeIntHash()
        params[paramKey] = PairedStringDecoder.decode(
            "",
            ((13064.inv() and valueSeed) or (valueSeed.inv() and 0x3308)).toShort(),
            (RegisterBank.computeIntHash() xor 0x10b).toShort()
        )

        val request = RequestBuilder3()
        request.reference = ApiUrlV2.instance.getApiUrl()
        request.setMethodType(ApiUrlMethodType.GET)
        request.params = params

        // Decodes the callback tag using the shared short table.
        val tagSeed = PcgRandom.seedInt()
        val tagBase = ((tagSeed or 0xffffb612.toInt()) and (tagSeed.inv() or (-18926).inv())).toShort()
        val tagBuilder = StringBuilder()
        val tagReader = CodePointReader("")
        var tagIndex = 0
        while (tagReader.hasMore()) {
            val code = tagReader.nextCode()
            val kind = ShiftStrategy.forCode(code)
            val baseCode = ShortTable.values[tagIndex % ShortTable.values.size]
            tagBuilder.appendCodePoint(kind.transform(kind.measure(code) - (baseCode.toInt() xor (tagBase + tagIndex))))
            tagIndex++
        }
        val tag = tagBuilder.toString()
        request.responseHandler = JsonResponseCallback(tag, type, endpointPath, continuation)
        ApiRequest(request).execute()
    }

    companion object {
        const val DEFAULT_STATE: Int = 0

        @JvmField
        val KEY_NAME: String

        @JvmField
        val VALUE_TAG: String

        init {
            // Each code point is shifted by (2 * rotator + index) xor the table entry.
            val rotator = (RegisterBank.computeIntHash() xor 0x3643).toShort()
            val builder1 = StringBuilder()
            val reader1 = CodePointReader("")
            var idx = 0
            while (reader1.hasMore()) {
                val encoded = reader1.nextCode()
                val kind = ShiftStrategy.forCode(encoded)
                val shifted = kind.measure(encoded)
                val baseCode = ShortTable.values[idx % ShortTable.values.size]
                val maskBits = rotator + rotator + idx
                val composite = maskBits xor baseCode.toInt()
                builder1.appendCodePoint(kind.transform(composite + shifted))
                idx++
            }
            KEY_NAME = builder1.toString()

            // Each code point is shifted back by (2 * rotator + index).
            val rotator2 = (KeyTable.getIntValue() xor 0x4d37).toShort()
            val builder2 = StringBuilder()
            val reader2 = CodePointReader("")
            var index = 0
            while (reader2.hasMore()) {
                val code = reader2.nextCode()
                val shiftState = ShiftStrategy.forCode(code)
                val rawDecoded = shiftState.measure(code)
                val restoredSeed = rotator2 + rotator2 + index
                builder2.appendCodePoint(shiftState.transform(rawDecoded - restoredSeed))
                index++
            }
            VALUE_TAG = builder2.toString()
        }
    }
}
