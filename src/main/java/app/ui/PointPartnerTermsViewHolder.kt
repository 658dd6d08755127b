/*
 * A RecyclerView view holder rooted at the binding's root view, exposing its adapter, binding and
 * terms-click callback as plain Java fields.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms

class PointPartnerTermsViewHolder(
    @JvmField val host: PointPartnerTermsAdapter,
    @JvmField val binding: PointSwapLinkAllItemBinding,
    @JvmField val onTermsClick: (PointPartnerTerms) -> Unit
) : RecyclerView.ViewHolder(binding.root)
