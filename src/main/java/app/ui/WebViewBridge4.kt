package app.ui

import android.app.Activity
import android.webkit.WebView

class WebViewBridge4(
    private val presenter: FidoAuthPresenter2,
    private val io: RedirectHandler,
    private val sessionId: String,
    private val currentClientId: Long,
    private val serverKey: String,
    private val clientKey: String,
    private val signature: String,
    private val webView: WebView,
    private val activity: Activity
) : PaymentRequest4 {
    override fun onProgress(finished: Int, del: Int) {
        presenter.showPasswordFailure(activity, finished, del)
    }

    override fun onError(content: String?) {
        val message = content ?: ""
        AlertDialogHelper.showWithListener(
            context = activity, message = message, cancelable = false,
            onConfirmClick = ErrorConfirmAction(presenter, io, sessionId, webView))
    }

    override fun onSuccess3(content: String?) {
        val message = content ?: ""
        AlertDialogHelper.showWithListener(context = activity, message = message, cancelable = false, onConfirmClick = WebViewUrlLoader(presenter, io, sessionId, webView))
    }

    override fun setResultListener(arg: PaymentResultActivity) {
        presenter.showPasswordLocked()
        val mask = MaskProvider.value()
        val separator = PayloadCodec.decodeString("", ((mask or 0x5894) and (mask.inv() or 22676.inv())).toShort())
        val url = ("" + sessionId + TextDecoder.decode("", (SeedProvider.value() xor 0xffff8441.toInt()).toShort()) + currentClientId.toString() + separator + serverKey + separator + clientKey + separator + signature + "")
        webView.loadUrl(url)
    }

    override fun onResult(success: Int, content: String?, message: String?) {
        val mapping = content ?: ""
        AlertDialogHelper.showWithListener(
            context = activity, message = mapping, cancelable = false,
            onConfirmClick = WebViewLoadUrlAction(presenter, io, sessionId, webView))
    }

}
