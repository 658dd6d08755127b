/*
 * Handles clicks on the main floating popup view, acting only when the popup, its content and a
 * non-empty link URL all exist.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainFloatingPopupView

class FloatingPopupClickListener2(private val popupView: PaycoMainFloatingPopupView) : View.OnClickListener {
    override fun onClick(view: View?) {
        val popup = popupView.floatingPopup
        if (popup != null) {
            val floatingContent = popup.floatingPopupContent
            if (floatingContent != null) {
                val url = floatingContent.linkUrl
                // The listener is optional, but linkClicked still becomes true whenever a link URL
                // is present, even if no listener shows the content.
                if (!url.isNullOrEmpty()) {
                    val listener = popupView.listener
                    if (listener != null) {
                        listener.showContent(floatingContent)
                    }
                    popupView.linkClicked = true
                }
            }
        }
    }
}
