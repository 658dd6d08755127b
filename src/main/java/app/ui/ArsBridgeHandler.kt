/*
 * Handles the outcome of a request tied to one common code. A successful response body is parsed
 * with Gson and handed to ARSBridgeActivity, whose result goes to an AuthResultHandler10 that
 * keeps this handler, the context and the original request data. An error counts as handled only
 * when its code equals getCode and one field of the result JSON equals a string built at run time.
 */
package app.ui

import android.content.Context
import com.google.gson.Gson
import com.milevo.payapp.menu.common.ARSBridgeActivity
import com.milevo.payapp.network.common.CommonCodeEnum

class ArsBridgeHandler : BaseHandler2(), PaymentCallback3 {
    override fun getCode(): Int = CommonCodeEnum.CODE_CELL_PHONE_CERTIFICATION_777001.code
    override fun handleResult(context: Context, callbackData: PaymentRequest7) {
        val response = Gson().fromJson(callbackData.responseBody, ArsAuthResponse::class.java)
        val auth = response.authMessage
        ARSBridgeActivity.start(context, auth.referenceKey, auth.inflowPath, AuthResultHandler10(this, context, callbackData))
    }
    /**
     * Returns true only when the request carries a JSON object, the error code equals getCode, and
     * the looked-up field equals the built string; every other case, including a null JSON object,
     * falls through to false.
     */
    override fun handleError(param1: Int, param2: String?, callbackData: PaymentRequest7): Boolean {
        val resultJson = callbackData.jsonObject
        if (resultJson != null && getCode() == param1) {
            val str = ApkCertLoader.decodeStringWithKey("", (SecureSeed.seed() xor 0x77ef).toShort(), (SecureSeed.seed() xor 0x5319).toShort())
            val value = resultJson.optString(str)
            // Inline decoding of the expected value
            val shift = (KeySeed.seed() xor -10170).toShort()
            val offset = (KeySeed.seed() xor -2976).toShort()
            val decoded = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                decoded[length] = codec.fromCode(codec.toCode(ch) - (shift + length) - offset)
                length++
            }
            if (String(decoded, 0, length) == value) {
                return true
            }
        }

        return false
    }


    companion object {
        const val DEFAULT_CODE: Int = 0
    }

}
