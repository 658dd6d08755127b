/*
 * Shows the selected search items as a row of chips and stays hidden until the first item is
 * added. Each chip is stored in a map keyed by its item, in insertion order. Adding an item builds
 * a chip that uses the shared forwarder, adds it to the container, notifies the status listener
 * and then shows the view. 取得已選清單 returns a fresh copy of the items in chip order.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.register.InvoiceGov24RegisterSearchItem

import app.ui.ChipClickForwarder
import app.ui.ChipClickListener
import app.ui.OnSelectedItemStatusListener
import app.ui.SelectedDocFilterBinding

class InvoiceGov24SelectedDocFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Insertion order makes the list returned by 取得已選清單 match the order in which chips were added,
     * and item equality decides what counts as a duplicate.
     */
    private val chipViews = LinkedHashMap<InvoiceGov24RegisterSearchItem, View>()
    var chipClickListener: ChipClickListener? = null
    private var statusListener: OnSelectedItemStatusListener? = null
    val binding = SelectedDocFilterBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The view starts hidden, and the shown code only makes it visible again in 新增項目.
        visibility = View.GONE
    }

    // Passed to every chip so that chip clicks reach this view's listener
    private val chipClickForwarder = ChipClickForwarder(this)

    fun `取得已選清單`(): ArrayList<InvoiceGov24RegisterSearchItem> {
        // The lock is the view instance itself. Changes to the returned list do not affect the
        // map.
        synchronized(this) {
            val result = ArrayList<InvoiceGov24RegisterSearchItem>()
            chipViews.forEach { (item, _) ->
                result.add(item)
            }
            return result
        }
    }

    fun `新增項目`(item: InvoiceGov24RegisterSearchItem) {
        // Adding an item already present does nothing: no second chip, no callback and no
        // visibility change.
        if (chipViews[item] != null) return
        val chip = InvoiceGov24SelectedDocChipView(context, item, chipClickForwarder)
        chipViews[item] = chip
        binding.chipContainer.addView(chip)
        // This runs on every new item, not only the first. It runs before the view becomes
        // visible.
        statusListener?.onVisibilityChanged(true)
        visibility = View.VISIBLE
    }

    fun setOnChipClickListener(listener: ChipClickListener) {
        chipClickListener = listener
    }

    fun setOnSelectedItemStatusListener(OnSelectedItemStatusListener: OnSelectedItemStatusListener) {
        statusListener = OnSelectedItemStatusListener
    }
}
