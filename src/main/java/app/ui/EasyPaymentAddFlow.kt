/*
 * Issues a bridge login session for the session key, picks the web-view URL from the result, and
 * opens a web-view activity with it. The issuer's result is checked against TypedHolder,
 * SourceWrapper and FailureResult. A typed response carrying a bridge session yields a session
 * URL. The other outcomes fall back to a plain URL from ActivityUtils.createUrl and send an error
 * log with the key and the response. Log text and intent extra keys are rebuilt on each call from
 * key values, and only the final startActivity switches to the main dispatcher.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.content.Intent
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.payment.mywallet.EasyPaymentAddWebViewActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EasyPaymentAddFlow(
    val sessionKey: String,
    val activity: Activity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stays empty unless one of the branches below assigns it, so a result matching none of
        // the three types passes an empty URL to the intent.
        var sessionUrl = ""

        val legacyResult = BridgeLoginSessionIssuer().issueSessionFromToken(sessionKey, false)
        if (legacyResult is TypedHolder) {
            // The cast assumes a TypedHolder here always holds this response type; any other value
            // throws ClassCastException.
            val token = legacyResult.value as IssueBridgeLoginSessionByToken
            val intentExtra = token.issueBridgeLoginSession
            if (intentExtra != null) {
                sessionUrl = BridgeLoginSessionIssuer.buildSessionUrl(sessionKey, intentExtra, false, false)
            } else {
                // No bridge session in the response: fall back to the plain URL and report the response
                sessionUrl = ActivityUtils.createUrl(PaycoApplication.instance, sessionKey, true, false)
                // Each key is a short taken from ShiftKey XOR a constant, and decodeLiteral folds
                // it into every character, so the keys must be read before the message parts are
                // built.
                val prefixKey = (ShiftKey.get() xor -656).toShort()
                val prefixOffset = (ShiftKey.get() xor -1131).toShort()
                val prefix = decodeLiteral("") { value, index -> value + prefixKey + index - prefixOffset }
                val middle = TextDecoder.decode("", (OffsetKey.get() xor 0x2059).toShort())
                val suffixKey = (ShiftKey.get() xor -2856).toShort()
                val suffix = decodeLiteral("F]^_`abcdefghijklmnop") { value, index -> value - (3 * suffixKey + index) }
                // The token contributes its toString, and trimIndent removes common leading
                // indentation and blank first and last lines from the joined text.
                val message = (prefix + sessionKey + middle + token + suffix).trimIndent()
                val tagKey = (BaseKey.get() xor -1087).toShort()
                Log2.e.printSend(
                    decodeLiteral("") { value, index -> value + 2 * tagKey + index },
                    message
                )
            }
        }

        // Built before the type checks so that both the SourceWrapper and FailureResult branches
        // use the same prefix, separator and suffix around the key.
        val resultSuffixKey = (MaskKey.get() xor 0xd8c).toShort()
        val resultSuffixStep = (MaskKey.get() xor 0x3b0d).toShort()
        val resultSuffix = decodeLiteral("") { value, index ->
            value - ((index * resultSuffixStep) xor resultSuffixKey.toInt())
        }
        val separatorKey = (MaskKey.get() xor 0x270d).toShort()
        val separatorOffset = (MaskKey.get() xor 0x4dd2).toShort()
        val separator = decodeLiteral("") { value, index -> value - (separatorKey + index) - separatorOffset }
        val resultPrefix = LabelDecoder.decode("", (MaskKey.get() xor 0x477d).toShort())

        if (legacyResult is SourceWrapper) {
            val response = legacyResult.source
            sessionUrl = ActivityUtils.createUrl(PaycoApplication.instance, sessionKey, true, false)
            val message = (resultPrefix + sessionKey + separator + response + resultSuffix).trimIndent()
            Log2.e.printSend(
                TagDecoder.decode("", (PadKey.get() xor -13933).toShort()),
                message
            )
        } else if (legacyResult is FailureResult) {
            // A null or blank exception message is replaced by a fixed default, so the logged
            // ApiResponse always carries text alongside its false flag and -1 code.
            var errorMessage = legacyResult.exception.message
            if (errorMessage == null || errorMessage.isBlank()) {
                errorMessage = MessageDecoder.decode("", (SaltKey.get() xor -7906).toShort())
            }
            val response = ApiResponse(false, -1, errorMessage)
            sessionUrl = ActivityUtils.createUrl(PaycoApplication.instance, sessionKey, true, false)
            val message = (resultPrefix + sessionKey + separator + response + resultSuffix).trimIndent()
            Log2.e.printSend(
                TagDecoder.decode("", (PadKey.get() xor -13933).toShort()),
                message
            )
        }

        // The intent gets three extras: a SubGnbType value, a title from string resources, and the
        // URL chosen above.
        val webViewIntent = Intent(activity, EasyPaymentAddWebViewActivity::class.java)
        val typeKey = (SeedKey.get() xor 0x1f21).toShort()
        webViewIntent.putExtra(
            decodeLiteral("") { value, index -> value + typeKey + index },
            SubGnbType.WEBVIEW as Serializable
        )
        val title = activity.getString(R.string.send_main_regist_acc)
        val titleKey = (BaseKey.get() xor -26889).toShort()
        webViewIntent.putExtra(
            decodeLiteral("") { value, index -> value + 3 * titleKey + index },
            title
        )
        // StringDecoder takes two keys here, both derived from SaltKey.
        val urlKey = SaltKey.get() xor -14860
        webViewIntent.putExtra(
            StringDecoder.decode("", urlKey.toShort(), (SaltKey.get() xor -8050).toShort()),
            sessionUrl
        )
        // Issuing and logging run on the caller's dispatcher; starting the activity needs the main
        // thread, and invoke suspends until it has been called.
        withContext(Dispatchers.Main) {
            activity.startActivity(webViewIntent)
        }
    }
}

// Rebuilds an encoded string literal; [transform] maps each character value and its index to the output value.
private inline fun decodeLiteral(encoded: String, transform: (Int, Int) -> Int): String {
    // Sized by UTF-16 length, which is never smaller than the code point count; with one surrogate
    // pair in three chars, index ends at 2 and String keeps only two values.
    val values = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val shifter = CharShifter.of(codePoint)
        // CharShifter converts the code point to a value, the transform adjusts it with the
        // position, and fromValue turns the result back into a code point.
        values[index] = shifter.fromValue(transform(shifter.toValue(codePoint), index))
        index++
    }
    return String(values, 0, index)
}
