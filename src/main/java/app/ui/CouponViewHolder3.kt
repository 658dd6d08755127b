package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.coupon.renewal.types.CouponType

/**
 * ViewHolder for coupon items.
 *
 * @param binding The coupon box list adapter
 * @param couponItem The view binding for the coupon item
 * @param onCodeClick Callback for code click
 * @param onCouponSelected Callback for coupon selection
 */
internal class CouponViewHolder3(
  val binding: CouponBoxListAdapter?,
  val couponItem: CouponItemBinding,
  val onCodeClick: (String) -> Unit,
  val onCouponSelected: ((orderOptionType: CouponType, payNo: String) -> Unit)? = null
) : RecyclerView.ViewHolder(couponItem.root)
