/*
 * On click, logs a page view under a decoded name, then opens the link URL through UrlHandler with
 * request code 200.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.payment.offline.renewal.card.VerticalPaycoPointCardView

class PaycoPointCardClickListener4(
    private val cardView: VerticalPaycoPointCardView,
    private val linkUrl: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        val key = RegisterBank.computeIntHash()
        GaTracker.trackPage(StringCipher.decode("", (26875.inv() and key or (key.inv() and 0x68fb)).toShort()))
        // The cast throws ClassCastException if the card view's context is not an Activity.
        UrlHandler.handleUrlWithCode(cardView.context as Activity, linkUrl, 200)
    }
}
