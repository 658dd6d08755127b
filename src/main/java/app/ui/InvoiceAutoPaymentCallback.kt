/*
 * Reacts to the message list delivered for a terms activity. With no messages it opens the
 * auto-payment select activity for a result; otherwise it forwards the messages to the activity's
 * view model.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.autopay.InvoiceAutoPaymentSelectActivity
import com.milevo.payapp.menu.invoice.main.view.v2.autopay.terms.InvoiceAutoPaymentTermsActivity

class InvoiceAutoPaymentCallback(
    private val termsActivity: InvoiceAutoPaymentTermsActivity,
) : DialogBuilder2 {
    override fun showMessages(messages: List<Message?>?) {
        // A null list is handled the same as an empty one.
        if (messages.isNullOrEmpty()) {
            InvoiceAutoPaymentSelectActivity.Companion.createInvoiceIntent(
                context = termsActivity,
                accountId = termsActivity.getAccountId().orEmpty(),
                paymentKey = termsActivity.paymentKey,
            ).also { intent ->
                termsActivity.startActivityForResult(
                    intent,
                    termsActivity.REQUEST_CODE_TERMS,
                )
            }
        } else {
            // A null terms type is passed on as an empty string.
            termsActivity.getViewModel().executePinConfirm(termsActivity.termsType.orEmpty(), messages)
        }
    }
}
