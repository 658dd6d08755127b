/*
 * Requests a bridge login session from a token, turns the outcome into either a login URL built
 * from that session or a fallback login URL with an error message, and logs the result. Success
 * with a session fills resultUrl. Success without a session, an ErrorInfo3Holder, or a
 * FailureResult each fill failureUrl and resultMessage instead. The final success or failure
 * choice rests only on whether resultUrl ended up non-empty.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSession
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken

class LoginErrorCoroutine {
    suspend operator fun invoke() {
        val accessToken = ""
        val useTestUrl = false
        val isHuman = false

        // Stays empty unless a session was returned, and its emptiness later picks the outcome.
        var resultUrl = ""
        var failureUrl = ""
        var resultMessage = ""

        val bridge = BridgeLoginSessionIssuer()
        val sessionResultByToken: ApiResult<IssueBridgeLoginSessionByToken> =
            bridge.issueSessionFromToken(accessToken, false)

        if (sessionResultByToken is ApiSuccess) {
            val token = sessionResultByToken.value
            val session: IssueBridgeLoginSession? = token.issueBridgeLoginSession

            if (session != null) {
                resultUrl = BridgeLoginSessionIssuer.buildLoginUrl(
                    accessToken,
                    session,
                    useTestUrl,
                    isHuman
                )
            } else {
                // No bridge session in the response: report a network error
                failureUrl = LoginUrlProvider.getLoginUrl(PaycoApplication.instance, accessToken, true, useTestUrl)
                resultMessage = PaycoApplication.instance.getString(R.string.common_error_network)
                Log2.e.printSend("", ("" + accessToken + "" + token + "").trimIndent())
            }
        }

        if (sessionResultByToken is ErrorInfo3Holder) {
            val error = sessionResultByToken.source
            failureUrl = LoginUrlProvider.getLoginUrl(PaycoApplication.instance, accessToken, true, useTestUrl)
            resultMessage = error.message
            Log2.e.printSend("", ("" + accessToken + "" + error + "").trimIndent())
        } else if (sessionResultByToken is FailureResult) {
            val message = sessionResultByToken.exception.message
            // The exception becomes an ErrorInfo3 with code -1, and a null or blank message is
            // swapped for a fixed value, so error.message is never null.
            val error = ErrorInfo3(
                false,
                -1,
                if (message.isNullOrBlank()) "" else message,
            )
            failureUrl = LoginUrlProvider.getLoginUrl(PaycoApplication.instance, accessToken, true, useTestUrl)
            resultMessage = error.message
            Log2.e.printSend("", ("" + accessToken + "" + error + "").trimIndent())
        }

        // For example, if buildLoginUrl returns an empty string, the result is still treated as a
        // failure.
        val result: LoginUrlResult = if (resultUrl.isNotEmpty()) {
            LoginUrlSuccess(resultUrl)
        } else {
            LoginUrlFailure(resultMessage, failureUrl)
        }

        // Nothing is returned, so the outcome is only visible through these log lines.
        if (result is LoginUrlSuccess) {
            Log2.d.print("", "" + result.url)
        }

        if (result is LoginUrlFailure) {
            Log2.d.print("", "" + result.message + "" + result.url)
        }
    }

}
