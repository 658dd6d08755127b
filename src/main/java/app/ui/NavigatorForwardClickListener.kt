/*
 * onClick asks the navigator's listener to go forward; a null listener makes the click a no-op.
 */
package app.ui

import android.view.View
import com.milevo.payapp.webview.v2.PaycoWebViewNavigator

class NavigatorForwardClickListener(private val navigator: PaycoWebViewNavigator) : View.OnClickListener {
    override fun onClick(v: View?) {
        navigator.navigatorListener?.onClickForward()
    }
}
