package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.received.NationalSecretaryReceivedDocumentActivity

class ReceivedDocumentModelLambda(
    private val activity: NationalSecretaryReceivedDocumentActivity
) : () -> Any {

    override fun invoke(): Any {
        // The first and third constructor arguments keep their defaults.
        return InvoiceReceivedScreen(documentInfo = activity.documentInfo)
    }
}
