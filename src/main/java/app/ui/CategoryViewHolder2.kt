package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType

// CategoryViewHolder2: RecyclerView category item holder
internal class CategoryViewHolder2(
    private val itemBinding: CouponBoxListAdapter?,
    val item: CategoryBinding,
    private val onCategorySelected: (CouponCategoryType) -> Unit,
    val onClose: (() -> Unit)? = null) :
    RecyclerView.ViewHolder(item.rootLayout)
