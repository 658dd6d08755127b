/*
 * Wraps a TextView as a RecyclerView row and keeps a reference to its adapter.
 */
package app.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TextItemViewHolder(
    val adapter: HeaderAdapterBinding,
    view: TextView,
) : RecyclerView.ViewHolder(
    view,
)
