/*
 * Forwards a view click to the navigator's current listener as an external-browser request, and
 * does nothing when no listener is set.
 */
package app.ui

import android.view.View

import com.milevo.payapp.webview.v2.PaycoWebViewNavigator

class ExternalBrowserClickListener(private val navigator: PaycoWebViewNavigator) : View.OnClickListener {

    override fun onClick(v: View) {
        val navigatorListener = navigator.navigatorListener
        navigatorListener?.onClickExternalBrowser()
    }
}
