/*
 * Compose content lambda that calls showWebView with the captured WebView, bridge, load URL and
 * load callback.
 */
package app.ui

import com.milevo.payapp.model.webview.WebViewBridge

import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ixdatro.payco.login.model.LoginWebViewLoadUrl

class WebViewContentSlot(
        val webView: WebView,
        val bridge: WebViewBridge,
        val loadUrl: LoginWebViewLoadUrl,
        val onLoaded: () -> Unit,
        val flags: Int,
        val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        showWebView(
                webView,
                bridge,
                loadUrl,
                onLoaded,
                p1,
                updateChangedFlags(flags + 1 - (1 and flags)),
                extraFlags
        )
    }
}
