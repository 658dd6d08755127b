/*
 * Shows a row of filter items built from a list of InvoiceReceivedFilter and tracks which one is
 * selected. setDataProvider rebuilds the items and restores selectedFilter by key, choosing the
 * first item when nothing is selected yet. Each item's click goes to onItemClicked, which moves
 * the selection and reports the filter to the listener from setOnFilterChangedListener.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import app.ui.InvoiceFilterCallback
import app.ui.InvoiceReceivedDocFilterBinding
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedFilter

class InvoiceReceivedDocFilterView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    private val binding = InvoiceReceivedDocFilterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Public so a caller can preset it before setDataProvider; matching is by key, not identity.
     */
    var selectedFilter: InvoiceReceivedFilter? = null
    private var onFilterChangedListener: InvoiceFilterCallback? = null

    fun setDataProvider(filterList: List<InvoiceReceivedFilter>?) {
        // A null or empty list only hides the view, leaving old items and selectedFilter as they
        // were.
        if (filterList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        // Clears earlier items so repeated calls rebuild the row instead of appending to it.
        binding.container.removeAllViews()

        filterList.forEachIndexed {index, filter ->
            val itemView = InvoiceReceivedDocFilterItemView(context)
            val isFirstItem = index == 0
            val isLastItem = index == filterList.size - 1
            itemView.bindFilter(filter, isFirstItem, isLastItem)

            if (selectedFilter == null) {
                itemView.setItemSelected(isFirstItem)
                if (isFirstItem) {
                    selectedFilter = filter
                }
            } else {
                // Keeps the selection by key and swaps in the new list's object, e.g. selected key
                // A with new list [B, A2] selects the second item and stores A2; with no match no
                // item is selected.
                itemView.setItemSelected(selectedFilter!!.key == filter.key)
                if (selectedFilter!!.key == filter.key) {
                    selectedFilter = filter
                }
            }

            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            itemView.layoutParams = params
            itemView.setOnClickListener { onItemClicked(index, itemView) }
            binding.container.addView(itemView)
        }

        // No filter selected yet: select the items and keep the last one's filter
        if (selectedFilter == null) {
            binding.container.children.forEach {
                if (it is InvoiceReceivedDocFilterItemView) {
                    it.setItemSelected(true)
                    selectedFilter = it.filter
                }
            }
        }
    }

    fun setOnFilterChangedListener(listener: InvoiceFilterCallback) {
        this.onFilterChangedListener = listener
    }

    private fun onItemClicked(position: Int, itemView: InvoiceReceivedDocFilterItemView) {
        // Clicks are ignored while the clicked item's indicator is visible, so no listener call
        // happens.
        if (itemView.binding.indicator.visibility == View.VISIBLE) {
            return
        }

        binding.container.children.forEachIndexed { index, child ->
            if (child is InvoiceReceivedDocFilterItemView) {
                child.setItemSelected(false)

                // Hide the indicator of the item just before the clicked one
                if (index == position - 1) {
                    child.setIndicatorVisibility(false)
                }
            }
        }

        itemView.setItemSelected(true)
        val filter = itemView.filter
        // The listener fires only when the clicked item carries a filter, and only if one was set.
        if (filter != null) {
            selectedFilter = filter
            onFilterChangedListener?.onFilterApplied(filter)
        }
    }
}
