/*
 * Forwards a main text and an optional subtext to the view's event listener, with a null subtext
 * sent as an empty string, and does nothing without a listener.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.promotion.PaycoMainPointPromotionView

class PromotionTextUpdater(private val view: PaycoMainPointPromotionView) : (String, String?) -> Unit {
    override fun invoke(text: String, additionalInfo: String?) {
        view.eventListener?.updateText(text)
        view.eventListener?.updateSubText(additionalInfo.orEmpty())
    }
}
