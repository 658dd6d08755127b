/*
 * Row holder whose view is the invoice binding's root; the coupon binding may be null.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class InvoiceViewHolder(
    val itemBinding: CouponItemBinding?,
    val containerView: InvoiceItemBinding
) : RecyclerView.ViewHolder(containerView.root)
