/*
 * Takes a list of messages, which may hold nulls, and passes it to the activity's view model for
 * display, tagged with the received-document confirm action type.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.received.NationalSecretaryReceivedDocumentActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ReceivedDocumentCallback(
    @JvmField val activity: NationalSecretaryReceivedDocumentActivity,
) : ResultListener4 {

    override fun showMessages(messages: List<String?>) {
        NationalSecretaryReceivedDocumentActivity.getViewModel(activity).show(
            messages = messages,
            actionType = ConfirmActionType.RECEIVED_DOCUMENT,
        )
    }
}
