/*
 * Function object that creates a new WebView bound to the login activity on each invocation.
 */
package app.ui

import android.webkit.WebView
import com.ixdatro.payco.login.ui.PaycoLoginWebViewActivity

class WebViewFactory4(private val activity: PaycoLoginWebViewActivity) : () -> WebView {
    override fun invoke(): WebView {
        return WebView(activity)
    }
}
