/*
 * Handles WebView navigation for hosts whose context implements ScreenCallback. When a URL starts
 * with a decoded callback prefix, one decoded query parameter is read from it and passed to the
 * callback's onMessage, and the navigation counts as handled. Any other URL, or any context that
 * is not a ScreenCallback, returns false so the WebView carries on loading it.
 */
package app.ui

import android.net.Uri
import android.webkit.WebView

class UrlInterceptor : WebViewUrlHandler {
    override fun shouldOverrideUrl(
        view: WebView,
        url: String,
    ): Boolean {
        val context = view.context
        // The smart cast here is what allows onMessage to be called on the context further down.
        if (context is ScreenCallback) {
            val prefixKey = (ShiftSeed.value() xor 0xffffaca4.toInt()).toShort()
            val prefixStep = (ShiftSeed.value() xor 0xffff81b0.toInt()).toShort()
            val prefixChars = IntArray("".length)
            val prefixIterator = CodePointIterator("")
            var prefixIndex = 0
            while (prefixIterator.hasNext()) {
                val codePoint = prefixIterator.next()
                val codec = CharCodec.of(codePoint)
                val decodedChar = codec.decode(codePoint)
                val tableKey = CipherTable.keys[prefixIndex % CipherTable.keys.size]
                val step = prefixIndex * prefixStep
                prefixChars[prefixIndex] = codec.encode(decodedChar - (tableKey.toInt() xor (step + prefixKey)))
                prefixIndex++
            }
            val callbackPrefix = String(prefixChars, 0, prefixIndex)
            // Only the prefix is compared. The whole URL is then parsed as a URI so its query
            // string can be read.
            if (url.startsWith(callbackPrefix)) {
                val uri = Uri.parse(url)
                val parameterKey = (MaskSeed.value() xor 0xffff9a3e.toInt()).toShort()
                val parameterSeed = MaskSeed.value()
                val parameterStep = ((parameterSeed or 0xffff9aaf.toInt()) and (parameterSeed.inv() or (-25937).inv())).toShort()
                val parameterChars = IntArray("".length)
                val parameterIterator = CodePointIterator("")
                var parameterIndex = 0
                while (parameterIterator.hasNext()) {
                    val codePoint = parameterIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val decodedChar = codec.decode(codePoint)
                    val tableKey = CipherTable.keys[parameterIndex % CipherTable.keys.size]
                    val mixed = parameterKey + parameterKey + parameterIndex * parameterStep
                    // Unlike the prefix, this adds tableKey xor (2 * parameterKey + index *
                    // parameterStep) to each code point instead of subtracting.
                    parameterChars[parameterIndex] = codec.encode((tableKey.toInt() xor mixed) + decodedChar)
                    parameterIndex++
                }
                val parameterName = String(parameterChars, 0, parameterIndex)
                // getQueryParameter returns null when the parameter is absent, and that null is
                // passed to onMessage as is.
                val queryParameter = uri.getQueryParameter(parameterName)
                context.onMessage(queryParameter)
                // Returning true stops the WebView from loading the callback URL itself.
                return true
            }
        }
        return false
    }
}
