/*
 * Tells the popup's event listener, if one is set, that the popup was dismissed.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.point.popup.PaycoMainPointInfoPopupView

internal class PointInfoPopupDismisser(private val view: PaycoMainPointInfoPopupView) : () -> Unit {
    override fun invoke() {
        view.eventListener?.onDismiss()
    }
}
