/*
 * A tab view that inflates its own layout into itself, keeps a category name and shows it in a
 * text view. It exposes that text view, an inner container and a margin toggle to its host.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.PointPromotionCategoryTabBinding
import com.milevo.payapp.R
import app.ui.ViewVisibility

class PointPromotionCategoryTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this tab
     * as soon as it is constructed.
     */
    private val binding = PointPromotionCategoryTabBinding.inflate(LayoutInflater.from(context), this, true)

    var categoryName: String? = null
        private set

    val categoryNameView: TextView get() = binding.categoryNameView

    val container: FrameLayout get() = binding.container as FrameLayout

    fun setVisibleMarginView(isVisible: Boolean) {
        ViewVisibility.setVisible(binding.marginView, isVisible)
    }

    fun setCategoryName(value: String?) {
        categoryName = value
        // A null value clears the stored name but leaves the previously shown text in place,
        // because the text view is only updated for non-null values.
        categoryName?.let {
            binding.categoryNameView.text = it
        }
    }

    companion object {
        const val emptyText = ""

        /**
         * Drawable resource ids for the unselected and selected tab backgrounds; the tab itself
         * applies neither.
         */
        @JvmStatic
        val tabNormalDrawable = R.drawable.finance_home_category_tab_normal

        @JvmStatic
        val tabSelectedDrawable = R.drawable.finance_home_category_tab_selected
    }
}
