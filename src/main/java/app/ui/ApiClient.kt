/*
 * Wraps two GET endpoints as suspend functions. Each one builds a RequestBuilder3, attaches a
 * response callback that holds the coroutine's continuation, and starts an ApiRequest3. The
 * coroutine stays suspended until something resumes that continuation. Strings used as labels,
 * handler names and the key are rebuilt from seed values at runtime. The key field is built once
 * per instance and handed to the settings callback, so it already exists by the time fetchSettings
 * runs.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class ApiClient : DefaultConstants2() {

    companion object {
        const val DEFAULT_FLAG = 0

        // Decoded at runtime from an encoded literal
        @JvmField
        val LABEL: String = run {
            // Both seeds are read from the same source but mixed with different constants, giving
            // two independent amounts for the per-character transform.
            val shift = (StringSeed.current() xor 0x7293).toShort()
            val offset = (StringSeed.current() xor 0x24a9).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var length = 0
            while (reader.hasMore()) {
                val code = reader.nextChar()
                val codec = CharCodec.of(code)
                // Each output code is the input's value plus shift, offset and the character's
                // index, so the amount added grows by one per position. For example, the character
                // at index 2 gets shift + 2 + offset added.
                codes[length] = codec.fromValue(shift + length + codec.toValue(code) + offset)
                length++
            }
            String(codes, 0, length)
        }
    }

    // Decoded at runtime from an encoded literal
    @JvmField
    val key: String = run {
        val shift = (TableSeed.current() xor 0x3f59).inv().toShort()
        // The output array is sized to the input length and trimmed to the count actually written
        // when the String is built.
        val codes = IntArray("".length)
        val reader = CharReader("")
        var length = 0
        while (reader.hasMore()) {
            val code = reader.nextChar()
            val codec = CharCodec.of(code)
            // The key table is indexed modulo its size, so it cycles over long input; with a
            // 4-entry table, index 5 uses entry 1. That entry is XORed with shift plus index and
            // then subtracted.
            codes[length] = codec.fromValue(
                codec.toValue(code) - (KeyTable.values[length % KeyTable.values.size] xor (shift + length))
            )
            length++
        }
        String(codes, 0, length)
    }

    /**
     * Resolves with the profile result delivered to ApiResponseCallback, which receives the
     * continuation together with the parsed type.
     */
    suspend fun fetchProfile(): ApiResult12<RegistrationConfig> = suspendCoroutine { continuation: Continuation<ApiResult12<RegistrationConfig>> ->
        val type = AddressResponseTypeToken().type
        val request = RequestBuilder3().apply {
            reference = ApiUrlV2.PROFILE.url
            setMethodType(ApiUrlMethodType.GET)
            responseHandler = ApiResponseCallback(
                SeededDecoder.decode("", (ParamSeed.current() xor 0x196f).toShort()), type, continuation
            )
        }
        ApiRequest3(request).execute()
    }

    /**
     * Sends one query parameter, whose name and value are both decoded at call time, and uses a
     * JSON callback that also receives the instance key.
     */
    suspend fun fetchSettings(): ApiResult12<RegistrationConfig> = suspendCoroutine { continuation: Continuation<ApiResult12<RegistrationConfig>> ->
        val type = SettingsTypeToken().type
        val params: MutableMap<String, String> = HashMap()
        params.put(
            ParamKeyDecoder.decode("", (MessageSeed.current() xor 0x61d2).toShort()),
            DoubleSeededDecoder.decode(
                "",
                (ParamSeed.current() xor 0x63ee).toShort(),
                (ParamSeed.current() xor 0x2506).toShort()
            )
        )
        val request = RequestBuilder3().apply {
            reference = ApiUrlV2.SETTINGS.url
            setMethodType(ApiUrlMethodType.GET)
            this.params = params
        }
        // Handler name, decoded at runtime from an encoded literal
        val handlerShift = (CallbackSeed.current() xor 0x494e).toShort()
        // The loop below subtracts the running shift and the offset per character, instead of
        // adding them as the LABEL block does.
        val handlerOffset = (CallbackSeed.current() xor 0x20ba).toShort()
        val handlerCodes = IntArray("".length)
        val handlerReader = CharReader("")
        var handlerLength = 0
        while (handlerReader.hasMore()) {
            val code = handlerReader.nextChar()
            val codec = CharCodec.of(code)
            handlerCodes[handlerLength] =
                codec.fromValue(codec.toValue(code) - (handlerShift + handlerLength) - handlerOffset)
            handlerLength++
        }
        val handlerName = String(handlerCodes, 0, handlerLength)
        // The handler is attached after the apply block but before execute, so it is in place
        // before the request can answer.
        request.responseHandler = JsonResponseCallback2(
            handlerName, type, key, continuation
        )
        ApiRequest3(request).execute()
    }

}
