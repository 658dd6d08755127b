/*
 * Shows one category as a title above one CheckboxItemView per item, and passes the shared
 * listener to each item. Checking everything at once and the all-checked test only act on items
 * whose isCheckable() is true.
 */
package com.milevo.payapp.widget.common.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import app.ui.CategoryModel
import app.ui.ItemViewBinding
import app.ui.StateChangeListener

class CategorizedCheckboxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindCategory(category: CategoryModel, listener: StateChangeListener? = null) {
        binding.title.text = category.getTitle()
        // Rebinding removes the old item views first, so items are not added twice.
        binding.container.removeAllViews()
        // A null item list leaves only the title.
        category.getItems()?.forEach { item ->
            val itemView = CheckboxItemView(context).apply {
                bind(item, item.isVisible())
                this.listener = listener
            }
            binding.container.addView(itemView)
        }
    }

    fun setEntireItemChecked(isChecked: Boolean) {
        binding.container.children.forEach { itemView ->
            if (itemView is CheckboxItemView && itemView.isCheckable()) {
                // Items that are not checkable keep whatever state they have.
                itemView.setChecked(isChecked, false)
            }
        }
    }

    fun isAllItemsChecked(): Boolean {
        return binding.container.children.all { itemView ->
            if (itemView is CheckboxItemView) {
                // Items that are not checkable count as checked, so a group with no checkable
                // items returns true.
                !itemView.isCheckable() || itemView.isChecked
            } else {
                true
            }
        }
    }
}
