/*
 * Lets pages loaded in a WebView switch the host's visibility. It does this only when the view's
 * context implements WebViewVisibilityCallback and the URL starts with one of two decoded
 * prefixes; the callback is then told to show or hide, and the URL counts as handled.
 */
package app.ui

import android.webkit.WebView

class VisibilityUrlInterceptor: WebViewUrlHandler{
    override fun shouldOverrideUrl(view: WebView, url: String) : Boolean {
        val context = view.context
        // For any other context, nothing is checked and false is returned.
        if (context is WebViewVisibilityCallback) {
            // Prefix that makes the view visible, rebuilt from its encoded form
            val showPrefix = run {
                val shift = (PrimarySeed.value() xor 0xffffb5d6.toInt()).toShort()
                val offset = (PrimarySeed.value() xor -27248).toShort()
                val points = IntArray("".length)
                val reader = CodePointIterator("")
                var count = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = GlyphCodec.of(point)
                    points[count] = codec.fromCode(shift + count + codec.toCode(point) - offset)
                    count++
                }
                String(points, 0, count)
            }
            // The show prefix is tested first, so a URL matching both prefixes counts as show.
            if (url.startsWith(showPrefix)) {
                context.onVisibilityChanged(true)
                // Returning true marks the URL as consumed by this handler.
                return true
            } else if (url.startsWith(TextDecoder.decode("", (SecondarySeed.value() xor 0x269).toShort()))) {
                context.onVisibilityChanged(false)
                return true
            }
        }

        // URLs that match neither prefix return false.
        return false
    }
}
