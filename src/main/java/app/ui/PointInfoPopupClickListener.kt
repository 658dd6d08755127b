/*
 * Handles a click on the point info popup. When popup data exists, it asks the popup's event
 * listener to open the URL and to send the analytics event, each only when that string is
 * non-empty and a listener is set. It then hides the popup, even when there is no data.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.point.popup.PaycoMainPointInfoPopupView

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
class PointInfoPopupClickListener(
    private val popupView: PaycoMainPointInfoPopupView,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val popupData = popupView.popupData
        if (popupData != null) {
            if (!popupData.url.isNullOrEmpty()) {
                val eventListener = popupView.eventListener
                if (eventListener != null) {
                    eventListener.openUrl(popupData.url!!)
                }
            }
            if (!popupData.gaEventName.isNullOrEmpty()) {
                val eventListener = popupView.eventListener
                if (eventListener != null) {
                    eventListener.sendGaEvent(popupData.gaEventName!!)
                }
            }
        }
        popupView.notifyHidden()
    }
}
