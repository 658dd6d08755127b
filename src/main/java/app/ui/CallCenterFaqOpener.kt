/*
 * Opens the call-center FAQ page from the point-card screen, trying first to attach a bridge login
 * session issued from a token. The session request's result picks the URL: a success that carries
 * a session yields a bridge URL. A success without a session, a SourceWrapper or a FailureResult
 * falls back to a plain bridge URL and sends an error log. The chosen URL is parsed into an intent
 * and launched.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CallCenterFaqOpener(private val activity: PointCardManagementActivity) {
    suspend fun open() {
        val url = activity.getString(R.string.callcenter_faq_url)
        var url2 = ""
        // The result is checked below against ApiSuccess, SourceWrapper and FailureResult, and the
        // matching branch sets url2.
        val loginPermission = AsyncRunner().issueSessionFromToken(url, false)
        if (loginPermission is ApiSuccess<*>) {
            val token = loginPermission.value as IssueBridgeLoginSessionByToken
            // Without an issued bridge session, fall back to the plain URL and report it
            url2 = token.issueBridgeLoginSession?.let {
                AsyncRunner.makeBridgeUrl(url, it, false, false)
            } ?: BridgeUrlBuilder.bridgeUrlWithFallback(PaycoApplication.instance, url, true, false).also {
                Log2.e.printSend("", "$url$token".trimIndent())
            }
        }
        if (loginPermission is SourceWrapper) {
            url2 = BridgeUrlBuilder.bridgeUrlWithFallback(PaycoApplication.instance, url, true, false)
            Log2.e.printSend("", "$url${loginPermission.status}".trimIndent())
        } else if (loginPermission is FailureResult) {
            // A missing or blank exception message becomes an empty string before it is wrapped in
            // a failed ResponseStatus for the log.
            val message = loginPermission.exception.message?.takeUnless { it.isBlank() } ?: ""
            val status = ResponseStatus(false, -1, message)
            url2 = BridgeUrlBuilder.bridgeUrlWithFallback(PaycoApplication.instance, url, true, false)
            Log2.e.printSend("", "$url$status".trimIndent())
        }
        val intent = BridgeUrlParser.createIntent(activity, url2)

        // Only the activity launch moves to the main dispatcher. The session request and URL
        // building run in the caller's context.
        withContext(Dispatchers.Main) {
            activity.startActivity(intent)
        }
    }
}
