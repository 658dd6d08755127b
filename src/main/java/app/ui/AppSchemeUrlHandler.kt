/*
 * Intercepts WebView URL loads and acts on URLs that use this handler's scheme, choosing an action
 * by host. One host starts a new DataHandler request, handing a WebViewScriptRunner the token
 * query parameter, the WebView and this handler. The other host fills a format string with the
 * token, the app version and the signature hash, then loads the result in the same WebView. Any
 * exception is logged and the URL is left for the WebView to load.
 */
package app.ui

import android.net.Uri
import android.webkit.WebView
import com.milevo.payapp.toast.logger.Log2

class AppSchemeUrlHandler : WebViewUrlHandler {

    private val tag = ""

    private val SchemeUrl by lazy { "" }

    private val Url by lazy { "" }

    private val PathParamKey by lazy { "" }

    private val SiteUrl by lazy { "" }

    private val UrlFormat by lazy { "" }

    /**
     * Returns false to let the WebView load the URL itself and true when the URL is consumed. A
     * URL with this scheme and an unrecognised host still returns true without doing anything.
     */
    override fun shouldOverrideUrl(webView: WebView, url: String): Boolean {
        try {
            Uri.parse(url).also { uri ->
                if (uri.scheme != SchemeUrl) {
                    return false
                }

                val context = webView.context ?: return false

                // A URL with this scheme but no host is consumed with no action.
                val host = uri.host ?: return true

                when (host) {
                    Url -> {
                        // The token is null when the parameter is absent and is passed on
                        // unchanged.
                        uri.getQueryParameter(PathParamKey).also { token ->
                            val dataHandler = DataHandler(context).apply {
                                initialize(context)
                                requestData(
                                    WebViewScriptRunner(
                                        dataHandler = this,
                                        context = context,
                                        token = token,
                                        webView = webView,
                                        appSchemeUrlHandler = this@AppSchemeUrlHandler,
                                    )
                                )
                            }
                        }
                    }

                    SiteUrl -> {
                        uri.getQueryParameter(PathParamKey).also { token ->
                            val signatureHash = SmsRetrieverHash.getAppSignatureHash()
                            val appVersion = AppVersionHelper.appVersionName(context)
                            // a missing or blank app version is passed on as an empty value
                            if (appVersion.isNullOrBlank()) {
                                // The format arguments are the token, an always-empty second
                                // value, the version and the hash, in that order.
                                UrlFormat.format(token, "", "", signatureHash)
                            } else {
                                UrlFormat.format(token, "", appVersion, signatureHash)
                            }.also { formattedUrl ->
                                webView.loadUrl(formattedUrl)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Parsing, setup and formatting errors all end up here.
            Log2.e.printSend(tag, "", e)
            return false
        }
        return true
    }

}
