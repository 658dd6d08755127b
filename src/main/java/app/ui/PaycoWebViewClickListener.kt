package app.ui

import android.view.View
import com.milevo.payapp.webview.v2.PaycoWebViewNavigator

/**
 * Click listener for the close button in the Payco WebView Navigator.
 */
class PaycoWebViewClickListener(private val navigator: PaycoWebViewNavigator) : View.OnClickListener {
    override fun onClick(view: View) {
        navigator.navigatorListener?.onClickClose()
    }
}
