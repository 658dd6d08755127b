/*
 * Caches a row's invoice_history_month TextView, looked up once when the holder is created.
 */
package app.ui

import app.AppResources5
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val monthText: TextView = itemView.findViewById(AppResources5.id.invoice_history_month)
}
