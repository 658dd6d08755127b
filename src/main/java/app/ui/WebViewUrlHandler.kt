/*
 * Declares a single callback that takes a WebView and a URL string and returns a Boolean.
 */
package app.ui

import android.webkit.WebView

interface WebViewUrlHandler {
    fun shouldOverrideUrl(view: WebView, url: String): Boolean
}
