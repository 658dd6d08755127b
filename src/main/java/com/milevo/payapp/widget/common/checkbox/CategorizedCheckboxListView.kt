/*
 * Shows a list of category checkbox groups, one CategorizedCheckboxView per category, and reports
 * how many checked items have non-blank text to the PanelHost. setCategories rebuilds the groups
 * and hands this view to every item as its StateChangeListener, so onStateChanged recounts.
 * setEntireChecked updates every group and then recounts itself. Counts and texts are always read
 * from the live child views, not from the stored category list.
 */
package com.milevo.payapp.widget.common.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import app.ui.CategoryModel
import app.ui.ListViewBinding
import app.ui.PanelHost
import app.ui.StateChangeListener

class CategorizedCheckboxListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), StateChangeListener {

    private val binding = ListViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var categories: List<CategoryModel>? = null
    var checkedChangeListener: PanelHost? = null

    fun setCategories(categories: List<CategoryModel>?) {
        this.categories = categories
        if (!categories.isNullOrEmpty()) {
            visibility = View.VISIBLE
            // Cleared first so calling setCategories again replaces the groups instead of adding
            // to them.
            binding.container.removeAllViews()
            categories.forEach { category ->
                val categoryView = CategorizedCheckboxView(context)
                categoryView.bindCategory(category, this)
                binding.container.addView(categoryView)
            }
            // Reports the starting count once after the rebuild, so items that start out checked
            // are counted.
            onStateChanged(true)
        } else {
            // Existing children are left in place, so getCheckedTexts and isAllChecked still read
            // the previous groups while the view is hidden.
            visibility = View.GONE
        }
    }

    fun setOnCheckedChangeListener(listener: PanelHost?) {
        checkedChangeListener = listener
    }

    fun setEntireChecked(isChecked: Boolean) {
        binding.container.children.forEach { view ->
            if (view is CategorizedCheckboxView) {
                view.setEntireItemChecked(isChecked)
            }
        }
        // Only one count is sent, after every group has been updated.
        checkedChangeListener?.notifyChanged(getCheckedTexts().size)
    }

    fun isAllChecked(): Boolean {
        // Children that are not category views are ignored
        return binding.container.children.all {
            // An empty container, or one with only empty groups, gives true.
            it !is CategorizedCheckboxView || it.isAllItemsChecked()
        }
    }

    override fun onStateChanged(checked: Boolean) {
        checkedChangeListener?.notifyChanged(getCheckedTexts().size)
    }

    /**
     * Texts come in category order, then item order, and null or blank texts are skipped. For
     * example, three checked items where one has blank text give a list of size 2, which is the
     * number sent to notifyChanged.
     */
    fun getCheckedTexts(): List<String> {
        val result = mutableListOf<String>()
        binding.container.children.forEach { child ->
            if (child is CategorizedCheckboxView) {
                result.addAll(
                    child.binding.container.children
                        .mapNotNull { childView ->
                            if (childView is CheckboxItemView && childView.isChecked) {
                                childView.item?.getText()?.takeIf { it.isNotBlank() }
                            } else null
                        }
                )
            }
        }
        return result
    }
}
