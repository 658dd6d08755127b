/*
 * Asks the server to reset the OTP error count. It shows a progress dialog and then posts a JSON
 * body with the key and nonce. The response goes to a callback that also receives both values.
 */
package app.ui

import com.milevo.payapp.menu.otp.PaycoOtpActivity
import org.json.JSONObject

class ResetOtpErrorCount(val activity: PaycoOtpActivity) : (String, String) -> Unit {
    override fun invoke(key: String, nonce: String) {
        // The dialog appears before the request starts, so it stays up until the callback handles
        // the result.
        activity.showProgressDialog()
        val requestParams = RequestParams3()
        val networkResponseHandler = OtpResetCallback(activity, key, nonce)

        // Field names are stored encoded and decoded at runtime
        val keyShift = (MaskSeed.value() xor -20056).toShort().toInt()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.nextCodePoint()
            val shifter = CodePointShifter.of(codePoint)
            // Each offset moves by its position index xored with the shift, not by a fixed amount.
            keyCodes[keyLength] = shifter.fromOffset((keyLength xor keyShift) + shifter.toOffset(codePoint))
            keyLength++
        }
        val keyName = String(keyCodes, 0, keyLength)
        val nonceName = ShiftDecoder.decode("", (ShiftSeed.value() xor -2381).toShort())

        // The JSON body is built from a map, so keyName and nonceName must differ or one value
        // replaces the other.
        val json = JSONObject(hashMapOf(
            keyName to key,
            nonceName to nonce
        ))

        requestParams.sendRequest(activity, ApiUrls.PAYCO_OTP_URL.RESET_OTP_ERROR_COUNT.getURL(), json, "", false, networkResponseHandler)
    }
}
