/*
 * When invoked with a URL and a title, passes the title to GaTracker.trackPage. It then passes the
 * URL to UrlHandler.handleUrl with this activity and a null second argument.
 */
package app.ui

import com.milevo.payapp.menu.payment.detail.PaymentDetailActivity

class PaymentDetailShareAction(private val activity: PaymentDetailActivity) : (String, String) -> Unit {

    override fun invoke(url: String, title: String) {
        GaTracker.trackPage(title)
        UrlHandler.handleUrl(activity, null, url)
    }
}
