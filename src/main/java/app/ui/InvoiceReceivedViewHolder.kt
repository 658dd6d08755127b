/*
 * Caches a received-invoice row's date TextView, found once at construction; a missing id throws
 * there.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class InvoiceReceivedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val receivedDateText: TextView = itemView.findViewById<TextView>(R.id.invoice_received_date)!!
}
