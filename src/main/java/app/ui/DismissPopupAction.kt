/*
 * Passes a close request to the popup view's event listener, and does nothing when that listener
 * is null.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.point.popup.PaycoMainPointInfoPopupView

class DismissPopupAction(
    val popupView: PaycoMainPointInfoPopupView,
) : () -> Unit {
    override fun invoke() {
        popupView.eventListener?.onClose()
    }
}
