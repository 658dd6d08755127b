/*
 * Callable that takes received documents, opens the received-document screen built by
 * createIntent, and then finishes the bridge activity so that activity does not stay behind the
 * new one.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryReceivedDocuments
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.NationalSecretaryBridgeActivity
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.received.NationalSecretaryReceivedDocumentActivity

internal class OpenReceivedDocumentAction(
    private val activity: NationalSecretaryBridgeActivity
) : (NationalSecretaryReceivedDocuments) -> Unit {

    override fun invoke(documents: NationalSecretaryReceivedDocuments) {
        val intent = NationalSecretaryReceivedDocumentActivity.createIntent(activity, documents)
        activity.startActivity(intent)
        activity.finish()
    }
}
