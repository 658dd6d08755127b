/*
 * Shows coupon sorting types as a stack of text rows. Each row is styled bold when its type is
 * checked, and a tap passes that type to the onClickItem callback given at construction.
 */
package com.milevo.payapp.menu.coupon.renewal.box

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.CouponBoxSelectSortingTypeBinding
import app.ui.CouponSortingTypeItemBinding
import app.ui.PdsResources
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType

class CouponBoxSelectSortingTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val onClickItem: ((CouponSortingType) -> Unit)? = null
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = ""
    }

    val binding: CouponBoxSelectSortingTypeBinding =
        CouponBoxSelectSortingTypeBinding.inflate(LayoutInflater.from(context), this, true)

    // Adds one row per sorting type; the selected type is shown in bold
    fun setSortingTypes(sortingTypeList: List<CouponSortingType>) {
        // Rows are appended to itemContainer. Nothing clears earlier rows, so a second call adds
        // another set after the first.
        sortingTypeList.forEach { couponSortingType ->
            val itemBinding = CouponSortingTypeItemBinding.inflate(
                LayoutInflater.from(context),
                binding.root,
                false
            )
            // The row shows the type's name property as it stands.
            itemBinding.title.text = couponSortingType.name
            itemBinding.title.setTextAppearance(
                if (couponSortingType.isChecked())
                    PdsResources.style.PDS_TextAppearance_Body1_Bold
                else
                    PdsResources.style.PDS_TextAppearance_Body1
            )
            // When onClickItem is null, the row still takes clicks but does nothing.
            itemBinding.root.setOnClickListener {
                onClickItem?.invoke(couponSortingType)

            }
            // Inflating against binding.root with attach false only borrows its layout params. The
            // row is attached here, to itemContainer.
            binding.itemContainer.addView(itemBinding.root)
        }
    }
}
