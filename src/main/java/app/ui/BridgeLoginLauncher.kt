/*
 * Turns a URL into a started activity. It asks BridgeLoginSessionIssuer for a session from the
 * URL's token, picks the destination URL from the result type, then launches an intent for it with
 * a slide-out transition. Only a TypedHolder carrying a non-null issueBridgeLoginSession yields
 * the bridge login URL. The TypedHolder without an inner session, SourceWrapper and FailureResult
 * each fall back to ActivityUtils.buildLoginUrl and log an error through Log2.e.printSend, and any
 * other result leaves the destination empty.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken

internal class BridgeLoginLauncher(
    private val url: String,
    private val activity: Activity
) {
    /**
     * Must run in a coroutine because issueSessionFromToken suspends, and the activity starts only
     * after that call returns.
     */
    suspend fun launch() {
        // useCache reaches both buildBridgeLoginUrl and buildLoginUrl, while flag reaches only
        // buildBridgeLoginUrl, so every branch builds with the same fixed settings.
        val useCache = false
        val flag = false
        val issuer = BridgeLoginSessionIssuer()
        val result = issuer.issueSessionFromToken(url, optionalCall = false)
        val destUrl: String = when (result) {
            is TypedHolder<*> -> {
                // This cast is unchecked, so a TypedHolder holding another type throws
                // ClassCastException here and no activity is started.
                val byToken = result.value as IssueBridgeLoginSessionByToken
                val innerSession = byToken.issueBridgeLoginSession
                if (innerSession != null) {
                    BridgeLoginSessionIssuer.buildBridgeLoginUrl(url, innerSession, useCache, flag)
                } else {
                    // This fallback runs when the token response carries no inner session, and the
                    // response object itself is appended to the logged message.
                    val fallback = ActivityUtils.buildLoginUrl(PaycoApplication.instance, url, true, useCache)
                    val message = (
                        "" + url +
                            TextUnmasker.unmask(
                                "",
                                OffsetSeed.key().let { ((it or 0x2e10) and (it.inv() or 11792.inv())).toShort() }
                            ) +
                            byToken +
                            TextUnscrambler.unscramble(
                                "",
                                (XorSeed.key() xor 0xfffffb1a.toInt()).toShort(),
                                XorSeed.key().let { ((24605 and it) or (it.inv() and 0x601d.inv())).toShort() }
                            )
                        ).trimIndent()
                    Log2.e.printSend(
                        TextUnshifter.unshift(
                            "",
                            DispatchSeed.key().let { ((it or 0xffffaa54.toInt()) and (it.inv() or 21931)).toShort() },
                            (DispatchSeed.key() xor 0xffffeaa5.toInt()).toShort()
                        ),
                        message
                    )
                    fallback
                }
            }
            is SourceWrapper -> {
                val key = result.source
                val fallback = ActivityUtils.buildLoginUrl(PaycoApplication.instance, url, true, useCache)
                val message = (
                    TextUnscrambler.unscrambleWithKey(
                        "",
                        MaskSeed.key().let { ((it or 0x104) and (it.inv() or 260.inv())).toShort() }
                    ) + url + "" + key +
                        TextRestorer.restore(
                            "",
                            OffsetSeed.key().let { ((it or 0x67cd) and (it.inv() or 26573.inv())).toShort() }
                        )
                    ).trimIndent()
                Log2.e.printSend(
                    TextRestorer.recover("", (PadSeed.key() xor 0x7fba).toShort()),
                    message
                )
                fallback
            }
            is FailureResult -> {
                val msg = result.exception.message
                // A null or blank exception message is replaced by a fixed unpacked text, so the
                // status below always carries some message.
                val errMsg = if (msg == null || msg.isBlank()) {
                    TextUnpacker.unpack("", (XorSeed.key() xor 0xffffbbbc.toInt()).toShort())
                } else {
                    msg
                }
                // Wraps the error as an unsuccessful status with code -1 only to build the log
                // text; it is not returned.
                val dto = ApiStatusResponse(false, -1, errMsg)
                val fallback = ActivityUtils.buildLoginUrl(PaycoApplication.instance, url, true, useCache)
                val message = (
                    TextUnscrambler.unscrambleWithKey(
                        "",
                        MaskSeed.key().let { ((it or 0x104) and (it.inv() or 260.inv())).toShort() }
                    ) + url + "" + dto +
                        TextRestorer.restore(
                            "",
                            OffsetSeed.key().let { ((it or 0x67cd) and (it.inv() or 26573.inv())).toShort() }
                        )
                    ).trimIndent()
                Log2.e.printSend(
                    TextRestorer.recover("", (PadSeed.key() xor 0x7fba).toShort()),
                    message
                )
                fallback
            }

            else -> ""
        }
        // A result type not matched above arrives here with an empty URL, which is still passed to
        // buildIntent and started.
        val intent = BridgeUrlParser.buildIntent(activity, destUrl)
        activity.startActivity(intent)
        // Called only after the intent has been started, in every branch including the empty-URL
        // one.
        ActivityTransitions.exitSlideOut(activity)
    }
}
