/*
 * Builds a column of selectable register rows from a list of ServiceInfo and tracks which rows are
 * selected. updateItems rebuilds the container, adding one InvoiceSelectableRegisterItemView per
 * entry with its detail rows and a click listener, and can preselect the first row. Selection
 * changes go through selectItem and toggleSelection, which notify the ListView2 listener.
 * getSelectedItems reads the state back from the child views, so the rows themselves hold the
 * selection. setOnItemSelectedListener and toggleSelection pick their branch from code modulo a
 * value built from MersenneRandom.nextInt().
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.children

import app.ui.InvoiceItemClickListener2
import app.ui.InvoiceSelectableRegisterItemListBinding
import app.ui.ListView2
import app.ui.MersenneRandom
import app.ui.ServiceInfo

/**
 * Hosts a list of selectable register items and exposes selection feedback.
 */
class InvoiceSelectableRegisterItemListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only through setListenerInternal; while it is null, selection changes notify no one.
     */
    var listener: ListView2? = null
    val binding = InvoiceSelectableRegisterItemListBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Holds the row last chosen by the single-select branch of toggleSelection.
     */
    var selectedView: InvoiceSelectableRegisterItemView? = null

    /**
     * Locks on this view instance. The result keeps container order and skips non-item children,
     * rows without data and unselected rows, so an empty list means nothing is selected.
     */
    @Synchronized
    fun getSelectedItems(): List<ServiceInfo> {
        return binding.itemContainer.children
            .mapNotNull { child ->
                if (child !is InvoiceSelectableRegisterItemView) {
                    null
                } else {
                    val data = child.getData()
                    if (data == null || !child.isItemSelected)
                        null
                    else
                        data
                }
            }
            .toList()
    }

    fun setOnItemSelectedListener(listener: ListView2) {
        setListenerInternal(72782, listener)
    }

    /**
     * A null list hides the whole view, while an empty list shows it with no rows.
     */
    fun updateItems(list: List<ServiceInfo>?, multiSelect: Boolean, selectFirst: Boolean = false) {
        if (list == null) {
            this.visibility = goneVisibility
            return
        }
        // 0 is View.VISIBLE; this shows the view again after an earlier null list hid it.
        this.visibility = 0
        // Drops the old rows first so that repeated calls do not stack rows.
        this.binding.itemContainer.removeAllViews()
        list.forEachIndexed { index, item ->
            InvoiceSelectableRegisterItemView(this.context).also {
                it.setData(item)
                it.binding.title.text = item.name
                it.binding.detailContainer.removeAllViews()
                item.detailList?.let { detailList ->
                    for (str in detailList) {
                        it.binding.detailContainer.addView(
                            InvoiceSelectableRegisterDetailItemView(
                                it.context,
                                str
                            )
                        )
                    }
                }
                // At index 0 the container has just been emptied, so the single-select loop over
                // existing children clears nothing, and only this row is selected before it is
                // added.
                if (selectFirst && index == 0) {
                    selectItem(
                        this,
                        it,
                        multiSelect
                    )
                }
                // The click listener gets the list view, the row and the mode, so a click can go
                // through the same selection logic.
                it.setOnClickListener(
                    InvoiceItemClickListener2(
                        this,
                        it,
                        multiSelect
                    )
                )
                // Rows are added in list order, which is the order getSelectedItems returns.
                this.binding.itemContainer.addView(it)
            }
        }
    }

    companion object {
        /**
         * 8 is the value of View.GONE.
         */
        private const val goneVisibility: Int = 8

        @JvmStatic
        fun selectItem(
            view: InvoiceSelectableRegisterItemListView,
            itemView: InvoiceSelectableRegisterItemView,
            multiSelect: Boolean
        ) {
            toggleSelection(1188750, view, itemView, multiSelect)
        }

        // Multi-select toggles the item; single-select clears the others and selects it
        @JvmStatic
        fun toggleSelection(
            code: Int,
            vararg args: Any?
        ): Any? {
            val result = null
            // Only a remainder of 10 changes the selection; every other remainder returns null and
            // changes nothing.
            when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
                10 -> {
                    val invoiceSelectableRegisterItemListView = args[0] as InvoiceSelectableRegisterItemListView
                    val invoiceSelectableRegisterItemView = args[1] as InvoiceSelectableRegisterItemView
                    val multiSelect = args[2] as Boolean
                    if (multiSelect) {
                        // Multi-select flips the row and reports the whole current selection. For
                        // example, if two rows are selected and one of them is clicked, showItems
                        // receives a list of one.
                        invoiceSelectableRegisterItemView.setItemSelected(!invoiceSelectableRegisterItemView.isItemSelected)
                        invoiceSelectableRegisterItemListView.listener?.showItems(
                            invoiceSelectableRegisterItemListView.getSelectedItems()
                        )
                    } else if (!multiSelect) {
                        // In single-select mode, clicking a row that is already selected does
                        // nothing, so a click cannot clear the selection. Otherwise every item row
                        // is cleared, this one is set and recorded, and refresh is called instead
                        // of showItems.
                        if (!invoiceSelectableRegisterItemView.isItemSelected) {
                            invoiceSelectableRegisterItemListView.binding.itemContainer.children.forEach {
                                if (it is InvoiceSelectableRegisterItemView)
                                    it.setItemSelected(false)
                            }
                            invoiceSelectableRegisterItemView.setItemSelected(true)
                            invoiceSelectableRegisterItemListView.selectedView = invoiceSelectableRegisterItemView
                            invoiceSelectableRegisterItemListView.listener?.refresh()
                        }
                    }
                }

                else -> {
                    return result
                }
            }
            return result
        }
    }

    private fun setListenerInternal(code: Int, vararg args: Any?): Any? {
        val result = null
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Only a remainder of 2 stores the listener; every other remainder leaves it
            // unchanged. Both paths return null.
            2 -> {
                listener = args[0] as ListView2?
                return result
            }

            else -> {
                return result
            }
        }
    }

    // Routes an operation code to its handler
    fun dispatch(code: Int, vararg args: Any?): Any? = setListenerInternal(code, *args)
}
