/*
 * View holder that wraps a view and keeps an InquiryDetailAdapter as item.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class PlaceHolderViewHolder(val item: InquiryDetailAdapter, view: View) : RecyclerView.ViewHolder(view)
