/*
 * Handles all three InitCallback2 events the same way. Each one loads url into the WebView after
 * passing it through PaycoRedirectHandler.wrapUrl with the stored handler.
 */
package app.ui

import android.webkit.WebView

class WebViewLoader2(
    private val webView: WebView,
    private val handler: PaycoRedirectHandler,
    private val url: String
) : InitCallback2 {
    override fun onPasswordChanged() {
        webView.loadUrl(PaycoRedirectHandler.wrapUrl(handler, url))
    }

    override fun onCancel() {
        webView.loadUrl(PaycoRedirectHandler.wrapUrl(handler, url))
    }

    override fun onCloseRequested() {
        webView.loadUrl(PaycoRedirectHandler.wrapUrl(handler, url))
    }
}
