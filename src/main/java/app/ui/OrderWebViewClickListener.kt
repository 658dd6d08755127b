/*
 * Click listener that runs the order script on its web view activity.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.order.webview.PaycoOrderWebViewActivity

class OrderWebViewClickListener(private val activity: PaycoOrderWebViewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.runOrderScript()
    }
}
