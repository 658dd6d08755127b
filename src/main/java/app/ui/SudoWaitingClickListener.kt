/*
 * Handles a click by passing the item's registSchemeUrl and the activity to UrlHandler, with null
 * as the middle argument.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.waiting.InvoiceSeoulSudoWaitingActivity

class SudoWaitingClickListener(
    val activity: InvoiceSeoulSudoWaitingActivity,
    val item: ServiceRegistrationInfo,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        UrlHandler.handleUrl(activity, null, item.registSchemeUrl)
    }
}
