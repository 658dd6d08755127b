/*
 * Turns a callback-based API call into a suspend function. requestPost builds an ApiRequest9 for
 * the payment request URL as a POST and fills its params with one name mapped to a list holding
 * one value. It then hands the coroutine's continuation to a CallbackRequest, so the response
 * resumes the caller with the parsed envelope. The request text and the companion's TAG are built
 * at runtime by per-character code shifts keyed from RequestTextKey and TagTextKey.
 */
package app.ui

import com.google.gson.reflect.TypeToken

import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class PaymentApiRequester : DefaultConstants2() {

    /**
     * Sends a POST request and resumes with the parsed response.
     */
    suspend fun requestPost() : ApiResult12<ResponseEnvelope3<Member2>> = suspendCoroutine { continuation ->
        val type = object : TypeToken<ResponseEnvelope3<Member2>>() {}.type
        val apiRequest = ApiRequest9()
        apiRequest.url = ApiUrlV2.PAYMENT_REQUEST.getUrl()
        apiRequest.setMethod(ApiUrlMethodType.POST)

        // Each character code is raised by three times valueKey plus its index, so the same
        // character maps differently at each position; one output code is written per input
        // character.
        val valueKey = (RequestTextKey.value() xor 0x25b9).toShort()
        val valueCodes = IntArray("".length)
        val valueCursor = TextCursor("")
        var valueLength = 0
        while (valueCursor.hasNext()) {
            val ch = valueCursor.next()
            val transform = CharTransform.of(ch)
            valueCodes[valueLength] = transform.fromCode(valueKey + valueKey + valueKey + valueLength + transform.toCode(ch))
            valueLength++
        }
        val values = mutableListOf(String(valueCodes, 0, valueLength))

        // The name uses a different rule: subtract nameKey plus the index, then add nameOffset.
        val nameKey = (RequestTextKey.value() xor 0x7d70).toShort()
        val nameOffset = (RequestTextKey.value() xor 0x1097).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = TextCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val transform = CharTransform.of(ch)
            nameCodes[nameLength] = transform.fromCode(transform.toCode(ch) - (nameKey + nameLength) + nameOffset)
            nameLength++
        }

        // The name maps to a list, so in the JSON this parameter's value is an array holding one
        // string.
        apiRequest.params = JSONObject(hashMapOf(String(nameCodes, 0, nameLength) to values) as Map<*, *>)
        // The continuation is handed only to this callback, so the suspend call completes when the
        // callback resumes it.
        apiRequest.callback = CallbackRequest(
            IntMath.decode("", (RequestTextKey.value() xor 0x34b0).toShort(), (RequestTextKey.value() xor 0x7a1d).toShort()),
            type,
            continuation
        )
        // Sending comes last, after the URL, method, params and callback are all set.
        ApiExecutor(apiRequest).send()
    }
    
    companion object {
        val TAG: String

        init {
            // TAG is built once, when the companion initializes; each character code drops by
            // twice key plus its index.
            val key = (TagTextKey.value() xor -15558).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val transform = CharTransform.of(ch)
                codes[length] = transform.fromCode(transform.toCode(ch) - (key + key + length))
                length++
            }
            TAG = String(codes, 0, length)
        }
    }
}
