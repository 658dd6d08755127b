/*
 * Shows a selected search item as a chip. When an item is supplied, its name becomes the title,
 * and clicks on the chip body and on its delete control are forwarded with that item to the
 * optional listener. When no item is supplied, the title is left unset and no click handlers are
 * registered.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.milevo.payapp.menu.invoice.main.model.v2.gov24.register.InvoiceGov24RegisterSearchItem
import app.ui.ChipBinding
import app.ui.ChipClickListener

class InvoiceGov24SelectedDocChipView @JvmOverloads constructor(
    context: Context,
    private val item: InvoiceGov24RegisterSearchItem? = null,
    private val listener: ChipClickListener? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
) {
    private val binding: ChipBinding = ChipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        item?.let {
            binding.chipTitle.text = item.name
            setOnClickListener {
                // With a null listener the click is accepted but does nothing.
                listener?.onClick(item = item)
            }
            binding.chipDelete.setOnClickListener {
                listener?.onClickDelete(item = item)
            }
        }
    }
}
