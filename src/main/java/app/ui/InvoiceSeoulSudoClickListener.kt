/*
 * Opens the bound link item's URL from the sudo waiting screen whenever the view is clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.waiting.InvoiceSeoulSudoWaitingActivity

internal class InvoiceSeoulSudoClickListener(private val activity: InvoiceSeoulSudoWaitingActivity, private val item: LinkItem) :
    View.OnClickListener  {
    override fun onClick( view: View) {
        // The clicked view is ignored, and only the item decides the target.
        ActivityLauncher7.openUrl2(activity,item.url )
    }
}
