package app.ui

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * JavaScript alert() 호출을 기본 동작 그대로 처리하는 WebChromeClient
 */
class JsAlertWebChromeClient : WebChromeClient() {
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return super.onJsAlert(view, url, message, result)
    }
}
