/*
 * Fills a cancel screen from one InvoiceCancelInfo. It rebuilds two lists, the registered entries
 * and the close reasons, and hides each list and its label when its data is null or empty. It then
 * sets the navigation bar, title and guide texts. The class is a function object, so the activity
 * can call it again with each new info, and every call clears both list containers first.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.cancel.InvoiceSeoulSudoCancelActivity

class InvoiceSeoulSudoCancelRenderer(private val activity: InvoiceSeoulSudoCancelActivity) : (InvoiceCancelInfo) -> Unit {
    override fun invoke(info: InvoiceCancelInfo) {
        activity.binding!!.targetSelectLabel.text = activity.getString(R.string.invoice_cancel_target_select)

        // Clearing before adding means a repeated invoke replaces the rows instead of appending
        // duplicates.
        activity.binding!!.corporationList.inner.container.removeAllViews()
        if (info.registeredInfo.isNullOrEmpty()) {
            activity.binding!!.targetSelectLabel.visibility = View.GONE
            activity.binding!!.corporationList.visibility = View.GONE
        } else {
            activity.binding!!.targetSelectLabel.visibility = View.VISIBLE
            activity.binding!!.corporationList.visibility = View.VISIBLE
            // The flags mark the first and last rows; with three entries, idx 0 gets first=true
            // and idx 2 gets last=true.
            info.registeredInfo.forEachIndexed { idx, it ->
                activity.binding!!.corporationList.addItem(it.corporationMemberManageSeq, it.register, idx == 0, true, idx == info.registeredInfo.size - 1)
            }
        }

        activity.binding!!.cardList.inner.container.removeAllViews()
        if (info.closeReasonTypes.isNullOrEmpty()) {
            activity.binding!!.cardLabel.visibility = View.GONE
            activity.binding!!.cardList.visibility = View.GONE
        } else {
            activity.binding!!.cardLabel.visibility = View.VISIBLE
            activity.binding!!.cardList.visibility = View.VISIBLE
            info.closeReasonTypes.forEachIndexed { idx, it ->
                activity.binding!!.cardList.addItem(it.code, it.text, idx == 0, false, idx == info.closeReasonTypes.size - 1)
            }
        }

        activity.binding!!.gnbView.builder().setLeftButton(null).setTitle(activity.getString(R.string.invoice_cancel_gnb, info.serviceName)).setTheme(R.color.white, R.color.payco_black)
        activity.binding!!.titleText.text = activity.getString(R.string.invoice_cancel_title, info.serviceName)
        activity.binding!!.guideText.text = info.guideText
        if (info.contactUs.isNullOrBlank()) {
            // INVISIBLE keeps the guide's layout space, unlike the GONE used for the empty lists.
            activity.binding!!.guideView.visibility = View.INVISIBLE
        } else {
            activity.binding!!.guideView.visibility = View.VISIBLE
            activity.binding!!.guideView.reset()
            activity.binding!!.guideView.setContent(info.contactUs)
        }
    }
}
