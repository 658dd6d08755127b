/*
 * RecyclerView list adapter showing a header, point partner rows and a caution block, chosen per
 * item by its view type. getItemViewType asks each ViewItem for its type, onCreateViewHolder maps
 * that type to a holder, and onBindViewHolder fills the holder by its class, casting the item to
 * PointPartner or CautionList. Submitted lists are diffed through DIFF_CALLBACK.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.toast.logger.Log2

class PointPartnerAdapter(private val onClickItem: ((PointPartner) -> Unit)) : ListAdapter<ViewItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Each ViewItem reports its own type, so that type must match a case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext());
        // Type 0 inflates the header, 5 a partner row, and any other value falls through to the
        // caution holder.
        return when (viewType) {
            TYPE_HEADER -> {
                ItemViewHolder47(this, HeaderBinding.inflate(layoutInflater, parent, false))
            }

            // point partner row
            5 -> {
                PointPartnerViewHolder(this, PointPartnerHolder.inflate(layoutInflater, parent, false), onClickItem)
            }

            else -> {
                CautionViewHolder(this, CautionBinding.inflate(layoutInflater, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder47) {
            holder.binding.title.setText(holder.binding.title.getContext().getString(R.string.point_swap_import_all_header_title))
        }

        if (holder is PointPartnerViewHolder) {
            val pp: PointPartner = getItem(position) as PointPartner
            val binding: PointPartnerHolder = holder.rowBinding

            ImageLoader.getInstance().loadImageWithPlaceholder(binding.root.context,
                binding.image,
                pp.logoImageUrl,
                -1
            )

            binding.nameView.setText(pp.partnerPointTypeName)
            // availablePoint must be non-null here, since a null value throws a
            // NullPointerException.
            binding.priceView.text = PointFormatter.format(pp.availablePoint!!, "")
            binding.checkBox.isChecked = pp.checked
            Log2.d.print(
                "",
                StringBuilder().append("").append(pp.checked).append("").append(
                        binding.checkBox.isChecked).toString()
            )

            // A new listener is attached on every bind, replacing the one a recycled row already
            // had.
            binding.root.setOnClickListener(PointPartnerCheckListener(pp, binding, holder))
        }

        if (holder is CautionViewHolder) {
            val pi: CautionList = getItem(position) as CautionList
            val rpi: CautionBinding = holder.item
            // With no cautions the whole block is hidden (GONE, 8); otherwise the list is set and
            // the block is shown (VISIBLE, 0).
            if (pi.cautions.isNullOrEmpty()) {
                rpi.getRoot().visibility = 8
            } else {
                rpi.cautionList.setCautions(pi.cautions)
                rpi.getRoot().visibility = 0
            }
        }
    }

    companion object {
        const val TYPE_HEADER: Int = 0


        val DIFF_CALLBACK: DiffUtil.ItemCallback<ViewItem> = PointPartnerDiffCallback()
    }
}
