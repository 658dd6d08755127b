/*
 * On a click, passes the dialog's closeSchemeUrl to UrlHandler with the waiting activity and a
 * null second argument.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.waiting.InvoiceSeoulSudoWaitingActivity

class SudoWaitingClickListener2(
    val activity: InvoiceSeoulSudoWaitingActivity,
    val dialog: ServiceRegistrationInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        UrlHandler.handleUrl(activity, null, dialog.closeSchemeUrl);
    }
}
