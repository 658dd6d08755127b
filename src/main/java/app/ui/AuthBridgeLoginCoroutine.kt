/*
 * Builds a request-renewal URL from the Google auth activity's request token and optional client
 * id, and asks BridgeLoginSessionIssuer to issue a session from it. The runtime type of the result
 * decides the bridge URL. An issued session yields a login URL or a plain URL. Anything else falls
 * back to getBridgeUrl and logs an error, and an unknown type leaves the URL empty. The URL
 * becomes the title of an intent built with ActivityIntentBuilder2. That intent is launched on the
 * main dispatcher, while the work before it runs on the caller's context.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.model.KeyValue

import android.content.Intent
import android.os.Bundle

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.gauth.GoogleAuthActivity
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSession
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken

import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthBridgeLoginCoroutine(
    private val googleAuthActivity: GoogleAuthActivity,
) {
    suspend fun authBridgeLogin() {
        // The request token is appended after two decoded segments. A client id segment is
        // appended only when the activity's client id is neither null nor blank; otherwise an
        // empty string takes its place. A final decoded segment closes the URL.
        val authRequestUrl = ApiEndpoints.GAUTH_URL.AUTH_REQUEST_RENEWAL.getURL(googleAuthActivity.baseContext) +
                CharDecoder.decodeText(
                    "",
                    (KeyTable.getIntValue() xor 0x20be).inv().toShort()
                ) + ByteUtils4.decodeTextAlt(
            "",
            (KeySeed.getIntValue() xor 0x2beb).inv().toShort()
        ) + googleAuthActivity.requestToken + (googleAuthActivity.clientId.takeUnless { it.isNullOrBlank() }?.let {
            TextDecoder.decodeTextAlt(
                "",
                (KeyProvider.getIntValue() xor 0x257d).toShort()
            ) + it
        } ?: "") + ByteUtils2.decodeWithShift(
            "",
            (KeySource.getIntValue() xor 0x5fee).toShort()
        )

        // The result is checked below only by its runtime type: TypedHolder, SourceWrapper or
        // FailureResult.
        val result = BridgeLoginSessionIssuer().issueSessionFromToken(authRequestUrl, false)

        var logMessage: String? = null
        val bridgeUrl: String
        // bridgeUrl is assigned exactly once in every branch. logMessage is set only by the
        // SourceWrapper and FailureResult branches, so the shared log call after the when runs
        // only for them.
        when (result) {
            is TypedHolder -> {
                val token: IssueBridgeLoginSessionByToken = result.value
                val issueSession: IssueBridgeLoginSession? = token.issueBridgeLoginSession

                if (issueSession != null) {
                    // The authenticated state picks between buildLoginUrl and buildUrl, and both
                    // receive the same request URL and issued session.
                    bridgeUrl = if (AuthFlowManager.getInstance().isAuthenticated) {
                        BridgeLoginSessionIssuer.buildLoginUrl(authRequestUrl, issueSession)
                    } else {
                        BridgeLoginSessionIssuer.buildUrl(authRequestUrl, issueSession)
                    }
                } else {
                    // A successful response without an issued session falls back to the same URL
                    // as the error branches. It logs the request URL and token right away instead
                    // of going through logMessage.
                    bridgeUrl = getBridgeUrl(authRequestUrl)

                    Log2.e.printSend(
                        MaskDecoder.decodeWithKeys(
                            "",
                            (KeySeed.getIntValue() xor 0xa2d).inv().toShort(),
                            (KeySeed.getIntValue() xor -0x35f8).toShort()
                        ),
                        ("" + authRequestUrl + "" + token + ShiftDecoder.decodeText(
                            "",
                            (KeyTable.getIntValue() xor -0x437a).toShort()
                        )).trimIndent()
                    )
                }
            }

            is SourceWrapper -> {
                val err = result.source
                bridgeUrl = getBridgeUrl(authRequestUrl)

                logMessage = CharDecoder.decodeTextAlt(
                    "",
                    (KeyOffset.getIntValue() xor -0xd3).toShort()
                ) + authRequestUrl + ShiftDecoder.decodeTextAlt(
                    "",
                    (KeySeed.getIntValue() xor 0x2964).inv().toShort()
                ) + err + ""
            }

            is FailureResult -> {
                val ex = result.exception
                // A null or blank exception message is replaced by a decoded default, so
                // ErrorInfo3 is always given text, together with false and -1.
                val message = ex.message.takeUnless { it.isNullOrBlank() } ?: Sha256Util.decodeString(
                    "",
                    (KeySeed.getIntValue() xor 0x72).inv().toShort(),
                    (KeySeed.getIntValue() xor 0x2515).inv().toShort()
                )
                val err = ErrorInfo3(
                    false,
                    -1,
                    message
                )
                bridgeUrl = getBridgeUrl(authRequestUrl)

                logMessage = CharDecoder.decodeTextAlt(
                    "",
                    (KeyOffset.getIntValue() xor -0xd3).toShort()
                ) + authRequestUrl + ShiftDecoder.decodeTextAlt(
                    "",
                    (KeySeed.getIntValue() xor 0x2964).inv().toShort()
                ) + err + ""
            }

            else -> {
                // An unrecognised result type leaves bridgeUrl empty and logs nothing. An intent
                // with an empty title is still built and launched.
                bridgeUrl = ""
            }
        }

        logMessage?.let {
            Log2.e.printSend(
                ByteUtils4.decodeWithKeys(
                    "",
                    (KeySource.getIntValue() xor 0x1d65).toShort(),
                    (KeySource.getIntValue() xor 0x45e8).toShort()
                ),
                it.trimIndent()
            )
        }

        Log2.d.print("", "" + bridgeUrl)

        val intentBuilder = ActivityIntentBuilder2(googleAuthActivity)
            .putGnbType(SubGnbType.NONE)
            .putTitle(bridgeUrl)
            .putFocusable(true)
            .putVisible(false)
        // The extra boolean goes into the builder's arguments bundle before createIntent is
        // called.
        val bundle: Bundle = intentBuilder.arguments
        bundle.putBoolean(
            ByteUtils4.decodeTextAlt("", (KeyValue.getIntValue() xor 0x263d).toShort()),
            false
        )
        val intent: Intent = intentBuilder.createIntent()

        // Only the launch is moved to the main thread; the session request and intent building
        // above stay on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            launchGoogleAuthIntent(googleAuthActivity, intent)
        }
    }

    // Fallback bridge URL built from the session key, the client id and the encoded request URL.
    private fun getBridgeUrl(authRequestUrl: String): String = run {
        // The same charset name is used for all three encodings. URLEncoder.encode throws
        // UnsupportedEncodingException if that name is not a supported charset.
        val charsetName = ByteUtils2.decodeWithKeys(
            "",
            (KeyProvider.getIntValue() xor 0x203).toShort(),
            (KeyProvider.getIntValue() xor 0x9b4).toShort()
        )
        String.format(
            PaycoApplication.instance.getString(ResourceIds3.string.auth_bridge_url),
            URLEncoder.encode(
                AuthFlowManager.getInstance().sessionKey,
                charsetName
            ),
            URLEncoder.encode(
                if (AuthFlowManager.getInstance().isAuthenticated) {
                    // The authenticated flag selects the client id here, in the same way it picks
                    // buildLoginUrl over buildUrl in authBridgeLogin.
                    ClientIdResolver.getAuthClientIdFor(PaycoApplication.instance)
                } else {
                    ClientIdResolver.getGauthClientIdFor(PaycoApplication.instance)
                },
                charsetName
            ),
            URLEncoder.encode(
                authRequestUrl,
                charsetName
            )
        )
    }

}
