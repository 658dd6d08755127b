/*
 * Row holder whose item view is the row binding's container, also carrying an optional item
 * binding and click callback.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.point.swap.model.PointPartner

class PointPartnerViewHolder(
    val binding: PointPartnerItemBinding?,
    val rowBinding: PointPartnerHolder,
    val onItemClick: (PointPartner) -> Unit,
) : RecyclerView.ViewHolder(rowBinding.containerView)
