/*
 * Contract a caller implements to receive either floating popup content or a whole floating popup.
 */
package app.ui

import com.milevo.payapp.model.home.popup.PaycoMainFloatingPopup
import com.milevo.payapp.model.home.popup.PaycoMainFloatingPopupContent

interface FloatingPopupListener {
    fun showContent(content: PaycoMainFloatingPopupContent)
    fun showPopup(popup: PaycoMainFloatingPopup)
}
