/*
 * Shows cancel reasons as a list of radio-style rows built from CardInputData, and hides itself
 * when the list is null or empty. The view registers itself as the click listener of every row. On
 * a click it stores the row's key, clears the selection state of every row, and then passes the
 * key and value to the outer listener set through setOnItemClickListener.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import app.ui.CancelReasonSelectBinding
import app.ui.CardInputData
import app.ui.PairListener

class InvoiceCancelReasonSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), PairListener {
    @JvmField
    var selectedValue: String? = null
    @JvmField
    var itemClickListener: PairListener? = null
    @JvmField
    val binding: CancelReasonSelectBinding = CancelReasonSelectBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDataProvider(dataProvider: List<CardInputData>?) {
        // On null or empty input, any rows already added stay in place and only the view is
        // hidden.
        if (!dataProvider.isNullOrEmpty()) {
            // Clearing first means a repeated call replaces the rows instead of appending to them.
            binding.container.clearItems()
            dataProvider.forEach { reason ->
                InvoiceSelectRadioButtonView(context).apply {
                    // The reason code becomes the row key and its text becomes the label, and each
                    // row starts neither activated nor selected.
                    bind(
                        key = reason.code,
                        value = reason.text,
                        isActivate = false,
                        isSelected = false
                    )
                    setHorizontalMargin(24f)
                    setVerticalMargin(15f)
                    setLabelMargin(15f)
                    setIndicatorVisibility(false)
                    setOnItemClickListener(this@InvoiceCancelReasonSelectView)
                    this@InvoiceCancelReasonSelectView.binding.container.addItem(this)
                }
            }
        } else {
            visibility = GONE
        }
    }

    override
    fun onItemClick(key: String?, value: String?) {
        // This stores the code (key), not the display text.
        selectedValue = key
        // Clear the selection state of every option before forwarding the click
        (binding.container.getItemContainer() as ViewGroup).children.forEach {
            if (it is InvoiceSelectRadioButtonView) {
                it.setRadioButtonSelected(false)
            }
        }
        // If no outer listener is set, the click is only recorded in selectedValue.
        itemClickListener?.onItemClick(key, value)
    }

    fun setOnItemClickListener(listener: PairListener) {
        itemClickListener = listener
    }
}
