/*
 * WebClient returns false for every URL, so the WebView loads each link itself; TAG holds the
 * class's simple name.
 */
package app.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class GauthWebSetup {

    class WebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
    }

    companion object {
        @JvmField
        val TAG: String = GauthWebSetup::class.java.simpleName
    }
}
