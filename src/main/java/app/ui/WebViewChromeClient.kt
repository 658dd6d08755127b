/*
 * Chrome client that mirrors page titles into the owner's title state. When the WebView's context
 * is a LoginCoreActivity, it replaces the default JavaScript alert and confirm boxes with that
 * activity's own non-cancelable dialogs. Each override forwards its arguments to a private
 * dispatch keyed by a small integer and casts the result back. In any other context the base
 * WebChromeClient behavior is used.
 */
package app.ui

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.ixdatro.payco.login.core.LoginCoreActivity

class WebViewChromeClient(private val owner: WebPageState) : WebChromeClient() {

    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(i: Int, vararg a: Any?): Any? = when (i) {
        4 -> {
            // A null title is stored as empty text, which keeps the state non-null.
            owner.pageTitleState.value = a[1] as? String ?: ""
            super.onReceivedTitle(a[0] as? WebView, a[1] as? String)
            Unit
        }
        2 -> {
            val webView = a[0] as? WebView
            val url = a[1] as? String
            val message = a[2] as? String
            val confirmResult = a[3] as? JsResult

            // The let block yields Unit only when the context is a LoginCoreActivity, so only then
            // is the dialog shown and true returned, telling WebView the alert is handled.
            // JsConfirmCallback is handed the JsResult.
            if (
                ((webView?.context)?.takeIf {
                    it is LoginCoreActivity
                } as? LoginCoreActivity)?.let { loginCoreActivity ->
                    loginCoreActivity.showMessageDialog(
                        message,
                        cancelable = false,
                        callback = JsConfirmCallback(confirmResult)
                    )
                    Unit
                } != null
            ) {
                true
            } else {
                super.onJsAlert(webView, url, message, confirmResult)
            }
        }
        3 -> {
            val webView = a[0] as? WebView
            val url = a[1] as? String
            val message = a[2] as? String
            val confirmResult = a[3] as? JsResult

            // This uses the same context test as the alert. OK and cancel are wired to separate
            // actions that hold the JsResult, and the cancel label comes from the login module's
            // string resources.
            if (
                ((webView?.context)?.takeIf {
                    it is LoginCoreActivity
                } as? LoginCoreActivity)?.let { loginCoreActivity ->
                    loginCoreActivity.showConfirmDialog(
                        message,
                        okCallback = JsResultConfirmAction(confirmResult),
                        cancelCallback = JsResultCancelAction(confirmResult),
                        cancelable = false,
                        cancelButtonText = loginCoreActivity.getString(LoginR.string.paycoid_cancel)
                    )
                    Unit
                } != null
            ) {
                true
            } else {
                super.onJsConfirm(webView, url, message, confirmResult)
            }
        }
        else -> null    }

    override fun onReceivedTitle(webView: WebView?, title: String?): Unit = dispatch(4, webView, title) as Unit

    override fun onJsAlert(webView: WebView?, url: String?, message: String?, confirmResult: JsResult?): Boolean =
        dispatch(2, webView, url, message, confirmResult) as Boolean

    override fun onJsConfirm(webView: WebView?, url: String?, message: String?, confirmResult: JsResult?): Boolean =
        dispatch(3, webView, url, message, confirmResult) as Boolean
}
