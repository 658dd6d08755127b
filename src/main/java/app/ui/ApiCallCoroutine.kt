/*
 * Sends a POST request to the CDD result endpoint and passes the outcome to the account view
 * model. It builds a one-field JSON body whose key and value are rebuilt from seeded shifts. It
 * then suspends until the callback-based ApiClient reports back. Finally it clears the progress
 * flag and sets userLiveData to either the returned result or a fallback CddResult.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class ApiCallCoroutine(private val viewModel: AccountViewModel
) {
    suspend fun fetch() {
        val client = viewModel.getRepository()
        val json = JSONObject()

        // Request key, decoded at runtime
        val keySeed = Kd.lR()
        // Each key code point gets the code point's own code plus mask XOR (2 × keyShift + index),
        // with masks taken cyclically from Vl.lR by index.
        val keyShift = ((keySeed or 0x6268) and (keySeed.inv() or 25192.inv())).toShort()
        // A string never has more code points than chars, so this array is large enough, and only
        // the first keyLength entries are used.
        val keyCodes = IntArray("".length)
        val keyIterator = CodePointIterator("")
        var keyLength = 0
        while (keyIterator.hasNext()) {
            val code = keyIterator.next()
            val codec = CharCodec.of(code)
            val mask = Vl.lR[keyLength % Vl.lR.size]
            val offset = keyShift + keyShift + keyLength
            keyCodes[keyLength] = codec.fromCode((mask.toInt() xor offset) + codec.toCode(code))
            keyLength++
        }
        val key = String(keyCodes, 0, keyLength)

        // Request value, decoded at runtime
        val valueSeed = QR.lR()
        // Value code points are shifted down by 2 × valueShift + index, with no mask.
        val valueShift =
            ((valueSeed or 0xffffe2e6.toInt()) and (valueSeed.inv() or (-7450).inv())).toShort()
        val valueCodes = IntArray("".length)
        val valueIterator = CodePointIterator("")
        var valueLength = 0
        while (valueIterator.hasNext()) {
            val code = valueIterator.next()
            val codec = CharCodec.of(code)
            valueCodes[valueLength] = codec.fromCode(codec.toCode(code) - (valueShift + valueShift + valueLength))
            valueLength++
        }
        json.put(key, String(valueCodes, 0, valueLength))

        // The anonymous TypeToken subclass keeps the full generic type at runtime, so the response
        // can be parsed into ApiResponse<CddResult?>.
        val type = object : TypeToken<ApiResponse<CddResult?>?>() {}.type


        // fetch stays suspended until ApiCallContinuation resumes this continuation with an
        // ApiResult.
        val v = suspendCoroutine<ApiResult<ApiResponse<CddResult?>?>> {
            ApiClient.requestJson(
                ApiUrlV2.CDD_RESULT,
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                json,
                ApiCallContinuation(client.tag, type, it)
            )
        }

        // Progress is cleared before the branch, so it is reset for every status.
        viewModel.progress.value = false
        when (v.status) {
            CoroutineApiStatus.SUCCESS -> {
                val result = v.data
                if(result != null) {
                    viewModel.userLiveData.value = result.result
                } else {
                    viewModel.userLiveData.value = CddResult(false, 0, "")
                }
            }

            // These errors get the same fallback as a null body, while any other status leaves
            // userLiveData unchanged.
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.userLiveData.value = CddResult(false, 0, "")
            }

            else -> {}
        }
    }
}
