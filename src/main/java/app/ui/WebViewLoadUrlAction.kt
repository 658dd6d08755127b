/*
 * When invoked, first calls showPasswordLocked on the loader, then loads the URL into the WebView
 * after it is wrapped by PaycoRedirectHandler.wrapUrl.
 */
package app.ui

import android.webkit.WebView

class WebViewLoadUrlAction(
    private val urlLoader: FidoAuthPresenter2,
    private val urlBuilder: PaycoRedirectHandler,
    private val url: String,
    private val webView: WebView
) : () -> Unit {
    override fun invoke() {
        urlLoader.showPasswordLocked()
        val finalUrl = PaycoRedirectHandler.wrapUrl(urlBuilder, url)
        webView.loadUrl(finalUrl)
    }
}
