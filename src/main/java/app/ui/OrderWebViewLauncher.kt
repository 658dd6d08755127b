/*
 * Issues a bridge login session for a target URL, works out the URL to open from the outcome, then
 * starts the order web view activity with it and plays a slide-out transition. A session from a
 * successful call is folded into the URL by BridgeLoginSessionIssuer.buildUrl. A missing session,
 * an error response or a thrown failure falls back to ActivityStateChecker.resolveUrl and is also
 * logged as an error. A failure is first wrapped in an ApiResponse48, so one logging helper serves
 * both the error and the failure case.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.order.webview.PaycoOrderWebViewActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken

class OrderWebViewLauncher(
    private val targetUrl: String,
    private val activity: Activity
) {
    /**
     * Suspends, so it must run inside a coroutine; the activity is started only after the session
     * request has returned.
     */
    suspend fun launch() {
        // 1. Issue a bridge login session for the target URL
        val bridgeIssuer = BridgeLoginSessionIssuer()
        // The result is matched below as Success, Error or Failure; any other case yields an empty
        // URL.
        val issueResult = bridgeIssuer.issueSessionFromToken(targetUrl, false)

        // Both flags stay false and are forwarded unchanged to buildUrl and resolveUrl, so every
        // path builds its URL with the same options.
        val shouldOpenTargetDirectlyOnChrome = false
        val deferredUrl = false

        // Each branch evaluates to the URL put in the intent; logging is attached with also, so it
        // runs after the URL is computed and leaves the value unchanged.
        val finalUrl = when (issueResult) {
            is ApiResult.Success<IssueBridgeLoginSessionByToken> -> {
                val session = issueResult.value.issueBridgeLoginSession
                // A successful call can still carry no session; that case gets the fallback URL
                // plus an error log, like the error and failure branches.
                if (session != null) {
                    BridgeLoginSessionIssuer.buildUrl(targetUrl, session, deferredUrl, shouldOpenTargetDirectlyOnChrome)
                } else {
                    // Fallback if no session issued
                    ActivityStateChecker.resolveUrl(PaycoApplication.instance, targetUrl, true, deferredUrl)
                        .also {
                            // trimIndent strips the common indentation and blank first and last
                            // lines from the joined message, which embeds the target URL and the
                            // whole result value.
                            val message = (TextCodec.decode("", (StringSeed.value() xor 0x3550).toShort()) +
                                    targetUrl +
                                    StringCodec.decode("", (OffsetSeed.value() xor 0xffffd93e.toInt()).toShort()) +
                                    issueResult.value +
                                    LiteralCodec.decode("", (StringSeed.value() xor 2031).toShort())).trimIndent()
                            // Log tag
                            val tagKey = (StringSeed.value() xor 0x7608).toShort()
                            // The array is sized by the source's char count, which is never less
                            // than its code point count, so the indexing below stays in bounds.
                            val tagCodes = IntArray("".length)
                            val tagCursor = CodePointCursor("")
                            var tagLength = 0
                            while (tagCursor.hasNext()) {
                                val codePoint = tagCursor.next()
                                val shifter = CharShifter.of(codePoint)
                                // Each code point moves forward in its CharShifter alphabet by the
                                // key plus its own position, so position 2 shifts by key + 2.
                                tagCodes[tagLength] = shifter.fromIndex(shifter.toIndex(codePoint) + (tagKey + tagLength))
                                tagLength++
                            }
                            // Only the filled prefix of the code array becomes the tag string.
                            Log2.e.printSend(String(tagCodes, 0, tagLength), message)
                        }
                }
            }
            is ApiResult.Error -> {
                // The server's response object is passed to the logger unchanged, after the
                // fallback URL is resolved.
                val response = issueResult.response
                ActivityStateChecker.resolveUrl(PaycoApplication.instance, targetUrl, true, deferredUrl)
                    .also {
                        logIssueFailure(response)
                    }
            }
            is ApiResult.Failure -> {
                // A null or blank exception message is replaced by a decoded default text.
                val errorMessage = issueResult.exception.message?.takeIf { it.isNotBlank() }
                    ?: MessageCodec.decodePair(
                        "",
                        (MaskSeed.value() xor -1979).toShort(),
                        (MaskSeed.value() xor 0xffff8d74.toInt()).toShort()
                    )
                // The synthetic response, with success false and header -1, lets the failure reuse
                // logIssueFailure, which only takes an ApiResponse48.
                val mockResponse = ApiResponse48(
                    success = false,
                    header = -1,
                    message = errorMessage
                )
                ActivityStateChecker.resolveUrl(PaycoApplication.instance, targetUrl, true, deferredUrl)
                    .also {
                        logIssueFailure(mockResponse)
                    }
            }
            else -> ""
        }

        // 2. Launch PaycoOrderWebViewActivity
        val intent = Intent(activity, PaycoOrderWebViewActivity::class.java).apply {
            // The URL goes in under a decoded extra key; an empty URL from an unmatched result is
            // still sent.
            putExtra(
                KeyCodec.decodePair(
                    "",
                    (ExtraSeed.value() xor -14918).toShort(),
                    (ExtraSeed.value() xor -2653).toShort()
                ),
                finalUrl
            )
        }
        activity.startActivity(intent)
        // Runs after startActivity, applying the slide-out exit to this activity.
        ActivityTransitions.exitSlideOut(activity)
    }

    /**
     * Joins a prefix, the target URL, a separator, the response's string form and a suffix into
     * one message and logs it under a derived tag.
     */
    private fun logIssueFailure(response: ApiResponse48) {
        val suffix = MessageCodec.decode("", (OffsetSeed.value() xor 0xffffd777.toInt()).toShort())
        // Separator between the URL and the response
        val separatorKey = (StringSeed.value() xor 30363).toShort()
        val separatorOffset = (StringSeed.value() xor 1346).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = CodePointCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val codePoint = separatorCursor.next()
            val shifter = CharShifter.of(codePoint)
            // Each code point moves back by the key plus its position and forward by a fixed
            // offset: at position 3 the net shift is offset − (key + 3).
            separatorCodes[separatorLength] =
                shifter.fromIndex(shifter.toIndex(codePoint) - (separatorKey + separatorLength) + separatorOffset)
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)
        val prefix = LabelCodec.decodePair(
            "",
            (OffsetSeed.value() xor -23461).toShort(),
            (OffsetSeed.value() xor 0xffffcd3a.toInt()).toShort()
        )
        // The response enters the message through its toString.
        val message = (prefix + targetUrl + separator + response + suffix).trimIndent()
        // Log tag
        val tagKey = (StringSeed.value() xor 0x2de3).toShort()
        val tagStep = (StringSeed.value() xor 23614).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val shifter = CharShifter.of(codePoint)
            // The shift at each position is the shifts table entry for that position, wrapping
            // around the table, xored with position × step + key; with a table of 4 entries,
            // position 5 uses entry 1.
            tagCodes[tagLength] = shifter.fromIndex(
                shifter.toIndex(codePoint) -
                        (DecodeTable.shifts[tagLength % DecodeTable.shifts.size].toInt() xor (tagLength * tagStep + tagKey))
            )
            tagLength++
        }
        // Logged through Log2.e, the same sink the missing-session branch uses.
        Log2.e.printSend(String(tagCodes, 0, tagLength), message)
    }
}
