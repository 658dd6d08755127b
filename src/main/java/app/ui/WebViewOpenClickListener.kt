/*
 * On click, starts a screen from the ATM charge activity through ActivityLauncher11, passing the
 * URL as text D, the menu item's search URL as text C, and the WEBVIEW menu type.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.charge.atm.view.PointAtmChargeMainActivity

class WebViewOpenClickListener(
    private val activity: PointAtmChargeMainActivity,
    private val url: String,
    private val menuItem: AtmInfo
) : View.OnClickListener {
    override fun onClick(view: View) {
        ActivityLauncher11(activity)
            .putTextD(url)
            .putTextC(menuItem.searchUrl)
            .putMenuType(SubGnbType.WEBVIEW)
            .startActivity()
    }
}
