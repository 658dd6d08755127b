/*
 * When clicked, opens the banner's nextUrl from the view's Activity with request code 7001.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceUsingDocView

class InvoiceDocClickListener(
    val docView: InvoiceUsingDocView,
    val data: CardBenefitBanner
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Skips the click unless the context is an Activity still reported alive.
        if ((docView.context is Activity) && ActivityUtils.isActivityAlive(docView.context as Activity)) {
            UrlHandler.handleUrlWithCode(docView.context as Activity, data.nextUrl, 7001)
        }
    }
}
