/*
 * Issues a bridge login session from a token for serviceUrl, chooses a URL from the outcome and
 * opens it in a web view on the main dispatcher. A success that carries a session yields the
 * session URL. A success without one, an ApiError or an ApiFailure falls back to the login URL and
 * sends an error log.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginTokenCoroutine(
    private val serviceUrl: String,
    private val hostActivity: Activity) {

    suspend fun start() {
        var url = ""

        val result = BridgeLoginSessionIssuer().issueSessionFromToken(serviceUrl, false)

        if (result is ApiSuccess) {
            val data = result.value as IssueBridgeLoginSessionByToken
            val session = data.issueBridgeLoginSession

            if (session != null) {
                // 새로운 세션 발급이 성공적인 경우
                url = BridgeLoginSessionIssuer.buildSessionUrl(serviceUrl, session, false, false)
            }
            else {
                url = LoginUrlBuilder.buildUrl(PaycoApplication.instance, serviceUrl, true, false)
                Log2.e.printSend("", ("" + serviceUrl + "" + data + "").trimIndent())
            }
        }

        // Suffix appended to the error log messages, decoded at runtime
        val shift = (StringKey.current() xor -0x6a97).toShort()
        val encodedSuffix = "3JKLMNOPQRSTUVWXY"
        val suffixCodes = IntArray(encodedSuffix.length)
        val cursor = CharCursor(encodedSuffix)
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            // Each character's value is lowered by shift plus its position, so the character at
            // index 2 is lowered by shift + 2.
            suffixCodes[index] = codec.fromValue(codec.toValue(code) - (shift + index))
            index++
        }
        val errorLogSuffix = String(suffixCodes, 0, index)

        if (result is ApiError) {
            val response = result.response
            url = LoginUrlBuilder.buildUrl(PaycoApplication.instance, serviceUrl, true, false)
            Log2.e.printSend("", ("" + serviceUrl + "" + response + errorLogSuffix).trimIndent())
        }
        else if (result is ApiFailure) {
            val message = result.exception.message
            // A failure has no server response, so one is built from the exception message to keep
            // the log format the same. The text is empty when the message is null or blank.
            val response = ApiErrorResponse(false, -1,
                if (message.isNullOrBlank()) "" else message)
            url = LoginUrlBuilder.buildUrl(PaycoApplication.instance, serviceUrl, true, false)
            Log2.e.printSend("", ("" + serviceUrl + "" + response + errorLogSuffix).trimIndent())
        }

        // The web view is tied to hostActivity, so it is started on the main dispatcher only after
        // the URL has been chosen.
        withContext(Dispatchers.Main) {
            OpenWebViewCoroutine(hostActivity, url).start()
        }
    }
}
