/*
 * Turns a URL-encoded parameter into a login session URL and opens it in a web view screen for the
 * given activity. The decoded URL, with a suffix appended, goes to BridgeLoginSessionIssuer. A
 * TypedHolder result that carries a session yields a session URL. A missing session, a
 * SourceWrapper or a FailureResult instead falls back to BridgeUrlFactory's URL and sends an error
 * log that holds the target URL and the response. The screen title and the log texts are built at
 * run time by shifting code points with keys derived from seed values.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runBridgeLoginSession(
    receiverValue: PaycoPointCardIssuanceUserStatusActivity,
    param: String
) {
    // The second argument to URLDecoder.decode is the charset name, which StringDecoder2 produces.
    val targetUrl = URLDecoder.decode(param, StringDecoder2.decode("", (BaseSeed.value() xor -12451).toShort())) +
        StringDecoder2.decode("", (UrlSeed.value() xor -18126).toShort(), (UrlSeed.value() xor -14092).toShort())
    // The runtime type of the result picks the path: TypedHolder is handled here, and
    // SourceWrapper and FailureResult are handled in the when below.
    val result = BridgeLoginSessionIssuer().issueSessionFromToken(targetUrl, false)
    var webUrl = ""
    if (result is TypedHolder) {
        // The cast assumes that a TypedHolder from this call wraps an
        // IssueBridgeLoginSessionByToken, and any other value throws ClassCastException.
        val token = result.value as IssueBridgeLoginSessionByToken
        val session = token.issueBridgeLoginSession
        if (session != null) {
            webUrl = BridgeLoginSessionIssuer.buildSessionUrl(targetUrl, session, false, false)
        } else {
            // No bridge session in the token: fall back to the plain login URL and report it
            webUrl = BridgeUrlFactory.createUrl(PaycoApplication.instance, targetUrl, true, false)
            // The log message is assembled from a prefix, a middle and a tail placed around the
            // target URL and the token, whose toString supplies the logged text.
            val tokenLogPrefix = TextUnmasker.decode("", (UrlSeed.value() xor -6261).toShort())
            val middleKey = (UrlSeed.value() xor -20379).toShort()
            val middleStep = (UrlSeed.value() xor -8430).toShort()
            val middleCodes = IntArray("".length)
            val middleReader = CodePointReader("")
            var middleLength = 0
            // Each code point is shifted down by the key XORed with its position times the step,
            // within the alphabet GlyphCodec picks. For example, position 2 with step 3 XORs the
            // key with 6.
            while (middleReader.hasMore()) {
                val code = middleReader.nextCodePoint()
                val codec = GlyphCodec.of(code)
                val offset = middleLength * middleStep
                middleCodes[middleLength] = codec.fromIndex(codec.toIndex(code) - (middleKey.toInt() xor offset))
                middleLength++
            }
            val tokenLogMiddle = String(middleCodes, 0, middleLength)
            // trimIndent removes common indentation and blank first and last lines from the joined
            // text.
            val tokenLogText = (tokenLogPrefix + targetUrl + tokenLogMiddle + token +
                PairedKeyDecoder.decode("", (TextSeed.value() xor 2746).toShort(), (TextSeed.value() xor 28382).toShort())).trimIndent()
            Log2.e.printSend(
                StringFactory.decode("", (TagSeed.value() xor 18351).toShort()),
                tokenLogText
            )
        }
    }

    // The suffix, separator and prefix are built on every call, because both failure branches of
    // the when share them.
    val suffixKey = (SuffixSeed.value() xor -6190).toShort()
    val suffixCodes = IntArray("".length)
    val suffixReader = CodePointReader("")
    var suffixLength = 0
    while (suffixReader.hasMore()) {
        val code = suffixReader.nextCodePoint()
        val codec = GlyphCodec.of(code)
        // A cycling KeyTable entry is XORed with twice the key plus the position. For example,
        // position 5 with a 4-entry table uses entry 1.
        val mask = KeyTable.keys[suffixLength % KeyTable.keys.size].toInt() xor (suffixKey + suffixKey + suffixLength)
        suffixCodes[suffixLength] = codec.fromIndex(mask + codec.toIndex(code))
        suffixLength++
    }
    val logSuffix = String(suffixCodes, 0, suffixLength)
    val separator = SingleKeyDecoder.decode("", (SuffixSeed.value() xor -15662).toShort())
    val prefixKey = (TextSeed.value() xor 26757).toShort()
    val prefixCodes = IntArray("".length)
    val prefixReader = CodePointReader("")
    var prefixLength = 0
    while (prefixReader.hasMore()) {
        val code = prefixReader.nextCodePoint()
        val codec = GlyphCodec.of(code)
        // Each code point moves forward by the key plus its position.
        prefixCodes[prefixLength] = codec.fromIndex(prefixKey + prefixLength + codec.toIndex(code))
        prefixLength++
    }
    val logPrefix = String(prefixCodes, 0, prefixLength)

    // TypedHolder results fall to the else branch, which keeps the URL chosen above.
    when (result) {
        is SourceWrapper -> {
            val response = result.source
            // The fallback URL replaces webUrl, and the raw source is logged.
            webUrl = BridgeUrlFactory.createUrl(PaycoApplication.instance, targetUrl, true, false)
            val logText = (logPrefix + targetUrl + separator + response + logSuffix).trimIndent()
            Log2.e.printSend(
                StringUnscrambler.decode("", (TextSeed.value() xor 19954).toShort()),
                logText
            )
        }
        is FailureResult -> {
            var message = result.exception.message
            // A null or blank exception message is replaced by a built text, so the logged
            // ApiResponse still carries a message.
            if (message.isNullOrBlank()) {
                val fallbackKey = (FallbackSeed.value() xor -11397).toShort()
                val fallbackStep = (FallbackSeed.value() xor -20834).toShort()
                val fallbackCodes = IntArray("".length)
                val fallbackReader = CodePointReader("")
                var fallbackLength = 0
                while (fallbackReader.hasMore()) {
                    val code = fallbackReader.nextCodePoint()
                    val codec = GlyphCodec.of(code)
                    fallbackCodes[fallbackLength] = codec.fromIndex(codec.toIndex(code) - (fallbackKey + fallbackLength) + fallbackStep)
                    fallbackLength++
                }
                message = String(fallbackCodes, 0, fallbackLength)
            }
            // The failure is wrapped as an unsuccessful ApiResponse with code -1, so it logs in
            // the same layout as the SourceWrapper branch.
            val response = ApiResponse(false, -1, message)
            webUrl = BridgeUrlFactory.createUrl(PaycoApplication.instance, targetUrl, true, false)
            val logText = (logPrefix + targetUrl + separator + response + logSuffix).trimIndent()
            Log2.e.printSend(
                StringUnscrambler.decode("", (TextSeed.value() xor 19954).toShort()),
                logText
            )
        }
        else -> Unit
    }

    // Build the web view screen request and open it on the main thread
    val builderBase = SubGnbBuilder(receiverValue)
    val titleKey = (TextSeed.value() xor 24585).toShort()
    val titleStep = (TextSeed.value() xor 4618).toShort()
    val titleCodes = IntArray("".length)
    val titleReader = CodePointReader("")
    var titleLength = 0
    while (titleReader.hasMore()) {
        val code = titleReader.nextCodePoint()
        val codec = GlyphCodec.of(code)
        // The position times the step is XORed with the key and added to the index. For example,
        // position 3 with step 2 adds 6 XOR key.
        titleCodes[titleLength] = codec.fromIndex(((titleLength * titleStep) xor titleKey.toInt()) + codec.toIndex(code))
        titleLength++
    }
    // The builder targets a WEBVIEW screen at whichever URL the branches above selected.
    val builder = builderBase.setTitle(String(titleCodes, 0, titleLength)).setGnbType(SubGnbType.WEBVIEW).setUrl(webUrl)
    // The launch is switched to the main dispatcher because the issuer call may have left this
    // coroutine on another dispatcher.
    withContext(Dispatchers.Main) {
        launchSubGnbWebView(receiverValue, builder)
    }
}
