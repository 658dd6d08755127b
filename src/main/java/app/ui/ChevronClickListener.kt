/*
 * Toggles a group of banner items when the chevron is tapped: if allItemsHidden returns true,
 * every item is opened and the icon points up; otherwise the work goes to collapseItemsBeyondTwo
 * and the icon points down.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChevronClickListener(
    private val holder: InvoiceRegisteredDocViewHolder,
    private val items: List<CardBenefitBanner>,
    private val adapter: RecyclerView.Adapter<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (InvoiceRegisteredDocViewHolder.allItemsHidden(holder, items)) {
            // 펼치기
            holder.chevron.setImageResource(R.drawable.ic_pds_chevron_up_black_th_40)
            items.forEach { it.isOpened = true }
            // Redraws only this holder's row so it rebinds with the changed isOpened flags.
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        } else {
            // 접기
            holder.chevron.setImageResource(R.drawable.ic_pds_chevron_down_black_th_40)
            InvoiceRegisteredDocViewHolder.collapseItemsBeyondTwo(holder, items)
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
