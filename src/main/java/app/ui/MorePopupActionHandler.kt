/*
 * Creates the popup's header bar titled with the given string and applies the white and black
 * theme colours. It does nothing if the binding, header or created bar is null.
 */
package app.ui

import app.AppResources5
import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchMorePopupActivity

class MorePopupActionHandler(private val activity: PaycoIntegratedSearchMorePopupActivity) : (String) -> Unit {
    override fun invoke(str: String) {
        activity.binding?.header?.createBar(str, null)?.setTheme(AppResources5.color.payco_white, AppResources5.color.black)
    }
}
