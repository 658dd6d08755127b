/*
 * Forwards a click on any view to the callback, passing the click target string of the bound
 * banner.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryBanner

class NationalSecretaryBannerClickListener(
    val callback: (String) -> Unit,
    val banner: NationalSecretaryBanner
) : View.OnClickListener {

    override fun onClick(v: View) {
        callback.invoke(banner.getClickTarget())
    }
}
