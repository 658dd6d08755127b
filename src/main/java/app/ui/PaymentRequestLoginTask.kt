/*
 * Works out which URL the payment request screen opens. When BridgeLoginSessionIssuer returns a
 * session, the URL is built from that session. Every other outcome (no session, a status-wrapped
 * reply, or a thrown failure) falls back to ActivityStateChecker.resolveUrl and logs the target
 * URL with the detail. Only after that is the URL passed on.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Issues a bridge login session for the target URL and hands the resulting URL to the activity on the main thread.
suspend fun PaymentRequestLoginTask(targetUrl: String, activity: PaymentRequestHomeActivity): Unit {
    // If the result matches none of the three handled types, this initial value is what reaches
    // the activity.
    var resolvedUrl = ""
    val issueResult = BridgeLoginSessionIssuer().issueSessionFromToken(targetUrl, false)
    if (issueResult is TypedHolder) {
        // The cast throws if a TypedHolder carries any other payload type.
        val issuedSession = issueResult.value as IssueBridgeLoginSessionByToken
        val session = issuedSession.issueBridgeLoginSession
        if (session != null) {
            resolvedUrl = BridgeLoginSessionIssuer.buildSessionUrl(targetUrl, session, false, false)
        } else {
            // A missing session counts as a failure, so the fallback URL is used.
            resolvedUrl = ActivityStateChecker.resolveUrl(PaycoApplication.instance, targetUrl, true, false)
            Log2.e.printSend("", "$targetUrl$issuedSession".trimIndent())
        }
    } else if (issueResult is SourceWrapper) {
        val status = issueResult.status
        resolvedUrl = ActivityStateChecker.resolveUrl(PaycoApplication.instance, targetUrl, true, false)
        Log2.e.printSend("", "$targetUrl$status".trimIndent())
    } else if (issueResult is FailureResult) {
        // A null or blank message becomes empty and is wrapped in a failed status with code -1, so
        // it logs in the same form as the other branches.
        var message = issueResult.error.message
        if (message.isNullOrBlank()) {
            message = ""
        }
        val status = ResponseStatus(false, -1, message)
        resolvedUrl = ActivityStateChecker.resolveUrl(PaycoApplication.instance, targetUrl, true, false)
        Log2.e.printSend("", "$targetUrl$status".trimIndent())
    }
    // The function suspends until the handoff on the main dispatcher completes.
    withContext(Dispatchers.Main, ShowAndFinishCoroutine(activity, resolvedUrl, null))
}
