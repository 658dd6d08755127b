/*
 * Routes payment-related URLs seen in a WebView. canHandle tests a URL against three prefixes that
 * are built once when the companion initializes, and handleUrl picks a flow by prefix. One flow
 * reads four query parameters and wires a presenter, a bridge and a listener around the WebView
 * before it observes fingerprint enrollment. Two other prefixes go to a pay-link launcher, and a
 * URL matching none of them does nothing.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.webkit.WebView

class PaymentUrlHandler {

    companion object {
        @JvmField
        val tagPrefix: String = run {
            val firstSeed = CipherSeed.value()
            val secondSeed = CipherSeed.value()
            StringDecoder.decode("", (firstSeed xor -4026).toShort(), (secondSeed xor -16238).toShort())
        }
        @JvmField
        val schemePrefix: String = run {
            val seed = (CipherSeed.value() xor -2808).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                val key = KeyTable.values[index % KeyTable.values.size]
                // The key is taken cyclically from KeyTable; with seed 10, index 1 and key 3, the
                // value (11 xor 3) = 8 is subtracted.
                chars[index] = codec.encode(decoded - ((seed + index) xor key.toInt()))
                index++
            }
            String(chars, 0, index)
        }
        @JvmField
        val hostPrefix: String = run {
            val base = (ShiftSeed.value() xor 27504).toShort()
            val bias = (ShiftSeed.value() xor 19526).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                // With base 7 and bias 4, the code point at index 2 gains 5.
                chars[index] = codec.encode(base + index + decoded - bias)
                index++
            }
            String(chars, 0, index)
        }

        const val NO_FLAGS: Int = 0x0

        @JvmStatic
        fun canHandle(url: String): Boolean {
            // A match on any one of the three prefixes is enough.
            return url.startsWith(tagPrefix) || url.startsWith(schemePrefix) || url.startsWith(hostPrefix)
        }
    }

    /**
     * Holds no state of its own; every prefix and parameter name it uses is rebuilt from seeds on
     * each call.
     */
    fun handleUrl(
        activity: Activity,
        url: String,
        webView: WebView,
        completionUrl: String
    ) {
        if (url.startsWith(LiteralDecoder.decode("", (PivotSeed.value() xor -30842).toShort(), (PivotSeed.value() xor -26565).toShort()))) {
            val resolver = PaycoRedirectHandler()
            val uri = Uri.parse(url)
            // The non-null assertion throws if the parameter is absent, so the URL must carry all
            // four parameters for this flow to proceed.
            val resultParam = uri.getQueryParameter(KeyDecoder.decode("", (PivotSeed.value() xor -20487).toShort()))!!

            val statusSeed = (PivotSeed.value() xor -22858).toShort()
            val statusChars = IntArray("".length)
            val statusReader = CodePointReader("")
            var statusIndex = 0
            while (statusReader.hasMore()) {
                val codePoint = statusReader.next()
                val codec = GlyphCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                // The offset is three times the seed plus the position.
                val shift = statusSeed + statusSeed + statusSeed + statusIndex
                statusChars[statusIndex] = codec.encode(shift + decoded)
                statusIndex++
            }
            val statusParam = uri.getQueryParameter(String(statusChars, 0, statusIndex))!!

            val sessionBase = (CipherSeed.value() xor -11793).toShort()
            val sessionBias = (CipherSeed.value() xor -31357).toShort()
            val sessionChars = IntArray("".length)
            val sessionReader = CodePointReader("")
            var sessionIndex = 0
            while (sessionReader.hasMore()) {
                val codePoint = sessionReader.next()
                val codec = GlyphCodec.of(codePoint)
                // With base 6, bias 9 and index 1, the decoded value gains 2.
                val shifted = codec.decode(codePoint) - (sessionBase + sessionIndex)
                sessionChars[sessionIndex] = codec.encode(shifted + sessionBias)
                sessionIndex++
            }
            val sessionParam = uri.getQueryParameter(String(sessionChars, 0, sessionIndex))!!

            val authMask = (OffsetSeed.value() xor -28957).toShort()
            val authStep = (OffsetSeed.value() xor -13177).toShort()
            val authChars = IntArray("".length)
            val authReader = CodePointReader("")
            var authIndex = 0
            while (authReader.hasMore()) {
                val codePoint = authReader.next()
                val codec = GlyphCodec.of(codePoint)
                // With step 3 and mask 1, index 2 adds (6 xor 1) = 7.
                authChars[authIndex] = codec.encode(((authIndex * authStep) xor authMask.toInt()) + codec.decode(codePoint))
                authIndex++
            }
            val authParam = uri.getQueryParameter(String(authChars, 0, authIndex))!!

            // The presenter is handed to its own bridge and also carries the listener, so all
            // three share one instance tied to this WebView.
            val webViewLoader = FidoAuthPresenter2()
            webViewLoader.attachActivity(
                activity,
                WebPaymentBridge(resolver, statusParam, sessionParam, webView, resultParam, authParam, webViewLoader, activity)
            )
            webViewLoader.listener = WebViewLoader2(webView, resolver, resultParam)
            // Enrollment observation receives the auth, session and status values together with
            // the same presenter.
            PaycoLoginClient().observeFingerprintEnrollment(
                activity,
                RequestLambda(authParam, sessionParam, statusParam, webViewLoader)
            )

        } else if (url.startsWith(LabelDecoder.decode("", (PivotSeed.value() xor -18271).toShort(), (PivotSeed.value() xor -22494).toShort()))
            || url.startsWith(PrefixDecoder.decode("", (CipherSeed.value() xor -20957).toShort(), (CipherSeed.value() xor -2748).toShort()))
        ) {
            // Either of the two remaining prefixes passes the whole URL and the completion URL on
            // to the pay-link launcher.
            PayWebLauncher.tryOpenPayLink(activity, webView, url, completionUrl)
        }
    }


}
