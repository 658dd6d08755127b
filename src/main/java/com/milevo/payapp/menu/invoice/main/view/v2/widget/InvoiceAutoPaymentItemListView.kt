/*
 * Builds a single-choice list of account rows from AccountInfo items. setItems rebuilds the row
 * container and preselects the first row. Each row's click handler unchecks every row and then
 * selects the clicked one. selectItem records that row in selectedItemView and calls
 * listener.refresh, so the listener should be set before setItems if it is to hear about the first
 * row.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import app.ui.AccountInfo
import app.ui.AutoPaymentItemSelectedListener
import app.ui.InvoiceAutoPaymentItemListBinding

class InvoiceAutoPaymentItemListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    @JvmField
    var listener: AutoPaymentItemSelectedListener? = null
    @JvmField
    var selectedItemView: InvoiceAutoPaymentItemView? = null
    @JvmField
    val binding = InvoiceAutoPaymentItemListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Checks one row and reports it; the click handler unchecks the other rows first, so this
     * alone does not keep a single selection.
     */
    private fun selectItem(itemView: InvoiceAutoPaymentItemView) {
        itemView.setItemSelected(true)
        this@InvoiceAutoPaymentItemListView.selectedItemView = itemView
        this.listener?.refresh()
    }

    /**
     * A null list hides the whole view. An empty list stays visible with no rows, and
     * selectedItemView keeps whatever row it held before.
     */
    fun setItems(items: List<AccountInfo>?){
        if (items == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        // Removing the old rows keeps repeated calls from stacking a second set of rows.
        binding.itemContainer.removeAllViews()

        items.forEachIndexed { index, item ->
            val view = InvoiceAutoPaymentItemView(context).apply {
                setData(item)
                // For example, three accounts give row 0 checked and one refresh call during
                // setItems, before any click.
                if (index == 0) {
                    selectItem(this)
                }
                setOnClickListener {
                    // Clicking an already selected item changes nothing
                    if (!selected) {
                        // This unchecks every row, including the clicked one, which selectItem
                        // then checks again, so exactly one row ends up selected.
                        this@InvoiceAutoPaymentItemListView.binding.itemContainer.children.forEach { child ->
                            if (child is InvoiceAutoPaymentItemView) {
                                child.setItemSelected(false)
                            }
                        }
                        selectItem(this)
                    }
                }
            }

            binding.itemContainer.addView(view)


        }
    }
    fun setOnItemSelectedListener(listener: AutoPaymentItemSelectedListener){
        this.listener = listener
    }

}
