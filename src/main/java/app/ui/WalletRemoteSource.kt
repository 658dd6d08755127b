/*
 * Turns two callback-based API requests into suspend functions that resume when the callback
 * wrapper completes the continuation. fetchHomeData sends an empty JSON body to the home-tabs
 * endpoint. fetchSettings sends one decoded key-value parameter to the settings endpoint. Both
 * pass the path decoded once in init to their wrappers.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class WalletRemoteSource : BaseRemoteSource() {

    val path: String

    init {
        // KeySeed.value() is read twice, and each result is XORed and cut to 16 bits separately.
        val xorKey = (KeySeed.value() xor 0x5801).toShort().toInt()
        val step = (KeySeed.value() xor 8894).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var index = 0
        // Decodes the text character by character; each offset depends on the position.
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.of(code)
            val value = codec.decode(code)
            // Multiplication binds tighter than infix xor, so the offset is (index*step) XOR
            // xorKey. With step 3, xorKey 5 and index 2, the offset is 6 xor 5 = 3.
            codes[index] = codec.encode(value + (index * step xor xorKey))
            index++
        }
        path = String(codes, 0, index)
    }

    suspend fun fetchHomeData(): ApiResult<ApiResponse<Any>> = suspendCoroutine { continuation ->
        val type: Type = object : TypeToken<ApiResult<ApiResponse<Any>>>() {}.type
        val application: PaycoApplication = PaycoApplication.instance
        ApiClient.requestJson(
            ApiUrlV2.BALANCE_HOMETABS,
            application,
            ApiUrlMethodType.GET,
            JSONObject(HashMap<String, Any>()),
            ApiCallContinuation(path, type, continuation)
        )
    }

    suspend fun fetchSettings(): ApiResult<WalletSettings> = suspendCoroutine { continuation ->
        val params: MutableMap<String, String> = HashMap()
        val key = StringDecoder.decode("", (MaskSeed.value() xor -0xba0).toShort())
        val firstSalt = SaltSeed.value()
        val secondSalt = SaltSeed.value()
        // The value is decoded with two separately read salts, each XORed, bit-inverted and cut to
        // 16 bits.
        params[key] = PairKeyDecoder.decode(
            "",
            (firstSalt xor 0x6f92).inv().toShort(),
            (secondSalt xor 0x74c0).inv().toShort()
        )
        val type: Type = object : TypeToken<ApiResult<WalletSettings>>() {}.type
        val application: PaycoApplication = PaycoApplication.instance
        ApiClient.requestWithType(
            ApiUrlV2.WALLET_SETTINGS,
            application,
            ApiUrlMethodType.GET,
            params.toMap(),
            ApiResponseCallback(path, type, continuation)
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
