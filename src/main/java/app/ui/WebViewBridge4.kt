/*
 * Bridges ItemStore callbacks from an authentication flow to a WebView screen. Progress goes to
 * the presenter; errors, success and results show a PaycoAlertDialog whose listener works on the
 * web view with the presenter, handler and session id. setResultListener first calls the
 * presenter, then builds a URL from the session and key values and loads it.
 */
package app.ui

import android.app.Activity
import android.webkit.WebView

class WebViewBridge4(
    private val presenter: FidoAuthPresenter2,
    private val io: PaycoRedirectHandler,
    private val sessionId: String,
    private val currentClientId: Long,
    private val serverKey: String,
    private val clientKey: String,
    private val signature: String,
    private val webView: WebView,
    private val activity: Activity
) : ItemStore {
    override fun onProgress(finished: Int, del: Int) {
        presenter.showPasswordFailure(activity, finished, del)
    }

    override fun onError(content: String?) {
        // A null message becomes an empty string, so the dialog is always shown.
        val message = content ?: ""
        PaycoAlertDialog.showWithListener(activity, message, WebViewLoadUrlAction(presenter, io, sessionId, webView))
    }

    override fun onSuccess3(content: String?) {
        val message = content ?: ""
        // Unlike onError and onResult, success uses WebViewUrlLoader as the dialog listener.
        PaycoAlertDialog.showWithListener(activity, message, WebViewUrlLoader(presenter, io, sessionId, webView))
    }

    override fun setResultListener(arg: PaymentResultActivity) {
        presenter.showPasswordLocked()
        val mask = MaskProvider.value()
        val separator = PayloadCodec.decodeString("", ((mask or 0x5894) and (mask.inv() or 22676.inv())).toShort())
        // The URL is sessionId, a decoded delimiter and the client id, then serverKey, clientKey
        // and signature, each preceded by the separator.
        val url = ("" + sessionId + TextDecoder.decode("", (SeedProvider.value() xor 0xffff8441.toInt()).toShort()) + currentClientId.toString() + separator + serverKey + separator + clientKey + separator + signature + "")
        webView.loadUrl(url)
    }

    override fun onResult(success: Int, content: String?, message: String?) {
        val mapping = content ?: ""
        PaycoAlertDialog.showWithListener(activity, mapping, WebViewLoadUrlAction(presenter, io, sessionId, webView))
    }

}
