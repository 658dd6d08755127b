/*
 * Caches the views of one received-document row in a RecyclerView list, so binding code can set
 * the institution, date, name, timeout and payment amount texts and the notice and status images
 * without repeated lookups. Every lookup runs once in the constructor, so the inflated layout must
 * contain all seven ids; a missing one fails construction rather than binding.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class InvoiceReceivedDocViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val invoiceReceivedDocInstitutionTextView: TextView = view.findViewById(R.id.invoice_received_doc_institution)
    val invoiceReceivedDocDateTextView: TextView = view.findViewById(R.id.invoice_received_doc_date)
    val invoiceReceivedDocNameTextView: TextView = view.findViewById(R.id.invoice_received_doc_name)
    val invoiceReceivedDocNoticeImageView: ImageView = view.findViewById(R.id.invoice_received_doc_notice_image)
    val invoiceReceivedDocStatusImageView: ImageView = view.findViewById(R.id.invoice_received_doc_status_image)
    val invoiceReceivedDocTimeOutTextView: TextView = view.findViewById(R.id.invoice_received_doc_timeout)
    val invoiceReceivedDocPaymentAmountTextView: TextView = view.findViewById(R.id.invoice_received_doc_payment_amount)
}
