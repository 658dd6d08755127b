/*
 * Applies a registered corporation list response to the management screen: a null or empty list
 * shows the empty view, otherwise it is hidden and the adapter refilled.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.manage.registered.InvoiceRegisteredDocManageActivity

class RegisteredDocListUpdater(val activity: InvoiceRegisteredDocManageActivity) : (RegisteredCorpListResponse) -> Unit {
    override fun invoke(p1: RegisteredCorpListResponse) {
        val list = p1.registeredCorpList
        if (list.isNullOrEmpty()) {
            activity.binding!!.emptyView.visibility = View.VISIBLE
            return
        }
        activity.binding!!.emptyView.visibility = View.GONE
        val adapter2 = activity.adapter
        // The adapter gets its own mutable copy of the list.
        adapter2?.items = list.toMutableList()
        // The whole list is redrawn, since every item was replaced.
        adapter2?.notifyDataSetChanged()
    }
}
