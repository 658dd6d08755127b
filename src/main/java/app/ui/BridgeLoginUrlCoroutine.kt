/*
 * Fetches a value, adds it as a query parameter to the supplied URI builder, then asks
 * BridgeLoginSessionIssuer for a bridge login session using the built URL. The result decides the
 * redirect. If session data comes back, the redirect is a bridge login URL from
 * createBridgeLoginUrl. If the data is missing, or the result is a failure or an error, the
 * redirect is a bridge session activity URL from ActivityUtils, and the details are logged. The
 * builder is changed once before any toString call, so every later URL carries the added
 * parameter, and the chosen URL is then opened in OfferwallConetWebViewActivity.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.point.offerwall.conet.OfferwallConetWebViewActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken

class BridgeLoginUrlCoroutine(
    private val uriBuilder: Uri.Builder,
    private val activity: Activity
) {


    /**
     * As a suspend function it must run in a coroutine. The fetch and the session request finish
     * in order before the activity is launched.
     */
    suspend fun start() {
        // Both flags are fixed to false, so every downstream call here gets false for these
        // options, including isPublicKeyLogin.
        val urlStartWithServerRedirectToStore = false
        val isConet = false

        val xml = IoFetcher.fetch()
        // This changes the shared builder, so it must come before the first toString call for all
        // derived URLs to include the fetched value.
        uriBuilder.appendQueryParameter(
            JavascriptInterfaceManager.decode(""/*cipher*/),
            xml
        )

        val issueBridgeLoginSessionResult = BridgeLoginSessionIssuer().issueSessionFromToken(
            bridgeLoginUrl = uriBuilder.toString(),
            isPublicKeyLogin = isConet,
        )

        // The branches test ApiSuccess, then ApiFailure, then ApiError. A result of any other type
        // falls to the final else.
        val redirectUrl = if (issueBridgeLoginSessionResult is ApiSuccess<*>) {
            val issueBridgeLoginSessionByToken =
                (issueBridgeLoginSessionResult as ApiSuccess<IssueBridgeLoginSessionByToken>).value
            val sessionData = issueBridgeLoginSessionByToken.issueBridgeLoginSession

            // A success without session data is handled like a failure: fallback URL plus an error
            // log that includes the whole response.
            if (sessionData != null) {
                BridgeLoginSessionIssuer.createBridgeLoginUrl(
                    startUrl = uriBuilder.toString(),
                    bridgeLoginSessionData = sessionData,
                    isContinueIntentWithBaseUri = urlStartWithServerRedirectToStore,
                    isConet = isConet
                )
            } else {
                val getBridgeSessionActivityUrl =
                    ActivityUtils.buildBridgeSessionActivityUrl(PaycoApplication.instance, uriBuilder.toString(), true, urlStartWithServerRedirectToStore)

                Log2.e.printSend(
                    JavascriptInterfaceManager.decode(""/*cipher*/),
                    (JavascriptInterfaceManager.decode(""/*cipher*/) + uriBuilder.toString() + JavascriptInterfaceManager.decode(""/*cipher*/) + issueBridgeLoginSessionByToken + JavascriptInterfaceManager.decode(
                        ""/*cipher*/
                    )).trimIndent()
                )

                getBridgeSessionActivityUrl
            }
        } else if (issueBridgeLoginSessionResult is ApiFailure<*>) {
            val getBridgeSessionActivityUrl =
                ActivityUtils.buildBridgeSessionActivityUrl(PaycoApplication.instance, uriBuilder.toString(), true, urlStartWithServerRedirectToStore)

            Log2.e.printSend(
                JavascriptInterfaceManager.decode(""/*cipher*/),
                (JavascriptInterfaceManager.decode(""/*cipher*/) + uriBuilder.toString() + JavascriptInterfaceManager.decode(
                    ""/*cipher*/
                ) + issueBridgeLoginSessionResult.source + JavascriptInterfaceManager.decode("Jabcdefghijklmnop"/*cipher*/)).trimIndent()
            )

            getBridgeSessionActivityUrl
        } else if (issueBridgeLoginSessionResult is ApiError<*>) {
            // The code is -1, and the message is the exception's own text, with a decoded default
            // when that text is null or blank. The object is only put into the log message.
            val errorInfo = ApiResponse48(
                false,
                -1,
                issueBridgeLoginSessionResult.exception.message
                    ?.takeIf { it.isNotBlank() }
                    ?: JavascriptInterfaceManager.decode(""/*cipher*/)
            )

            val getBridgeSessionActivityUrl =
                ActivityUtils.buildBridgeSessionActivityUrl(PaycoApplication.instance, uriBuilder.toString(), true, urlStartWithServerRedirectToStore)

            Log2.e.printSend(
                JavascriptInterfaceManager.decode(""/*cipher*/),
                (JavascriptInterfaceManager.decode(""/*cipher*/) + uriBuilder.toString() + JavascriptInterfaceManager.decode(
                    ""/*cipher*/
                ) + errorInfo + JavascriptInterfaceManager.decode("Jabcdefghijklmnop"/*cipher*/)).trimIndent()
            )

            getBridgeSessionActivityUrl
        } else {
            ""
        }

        // These debug logs run after the redirect is chosen and record the fetched value, the
        // final URI and the redirect.
        Log2.d.print(
            JavascriptInterfaceManager.decode(""/*cipher*/),
            JavascriptInterfaceManager.decode(""/*cipher*/) + xml
        )
        Log2.d.print(
            JavascriptInterfaceManager.decode(""/*cipher*/),
            JavascriptInterfaceManager.decode(""/*cipher*/) + uriBuilder
        )
        Log2.d.print(
            JavascriptInterfaceManager.decode(""/*cipher*/),
            JavascriptInterfaceManager.decode(""/*cipher*/) + redirectUrl
        )

        // Launches with whatever redirectUrl holds, including the else branch's value when no
        // result type matched.
        OfferwallConetWebViewActivity.start(activity, redirectUrl)
    }
}
