/*
 * Adapter for a single inquiry row, inflated from ItemInquiryBinding, whose click goes to a
 * listener built around this adapter.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InquiryListAdapter : RecyclerView.Adapter<InquiryViewHolder>() {

    /**
     * Must be assigned before any code reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: ActionCallback8

    fun bindHolder(holder: InquiryViewHolder, position: Int) {
        // -1 is RecyclerView.NO_POSITION, so holders not tied to an adapter position get no click
        // listener.
        if (holder.bindingAdapterPosition == -1) return
        holder.itemView.setOnClickListener(InquiryClickListener(this))
    }

    override fun onBindViewHolder(holder: InquiryViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun getItemCount(): Int {
        // The list always shows exactly one row, whatever items holds.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InquiryViewHolder {
        return InquiryViewHolder(
            ItemInquiryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
