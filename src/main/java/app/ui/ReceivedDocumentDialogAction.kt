/*
 * Opens a terms bottom sheet for a received document, with a Next button that continues through
 * ReceivedDocumentCallback.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.received.NationalSecretaryReceivedDocumentActivity

class ReceivedDocumentDialogAction(
    private val activity: NationalSecretaryReceivedDocumentActivity
) : (DocumentModel?) -> Unit {

    private fun showDocumentDialog(item: DocumentModel?) {
        // A null item throws here, and when no setter can be built the method returns without
        // showing a dialog.
        val setter = TermsDialogSetter
            .createDefault(item!!, true, false)
            ?: return

        val dialog = TermsBottomSheetController(activity as Context, setter)

        // The sheet opens with every term already checked and can be dismissed.
        dialog.isAllChecked = true
        dialog.isCancelable = true

        // The listener goes on the object returned by withPositiveLabel, which is then built and
        // shown.
        val labeledDialog = dialog.withPositiveLabel(activity.getString(R.string.next))
        labeledDialog.positiveListener = ReceivedDocumentCallback(activity)

        labeledDialog.build().show()
    }

    override fun invoke(item: DocumentModel?) {
        showDocumentDialog(item)
    }
}
