/*
 * Inflates a register detail row into this FrameLayout and puts detailText in its title. Because
 * binding is declared above the init block, it exists before the text is set. A null detailText
 * leaves the title empty.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.ui.InvoiceSelectableRegisterDetailItemBinding

/**
 * Displays a register detail row within a selectable item.
 */
class InvoiceSelectableRegisterDetailItemView @JvmOverloads constructor(
    context: Context,
    detailText: String? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = InvoiceSelectableRegisterDetailItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        binding.title.text = detailText
    }
}
