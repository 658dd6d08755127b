/*
 * Holds radio-button rows added one at a time by addItem, registering itself as each row's click
 * listener through PairListener. onItemClick records the clicked row's code and text in two public
 * fields, then sets each row's radio button unselected.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import app.ui.InvoiceSelectRadioButtonContainerBinding
import app.ui.PairListener

class InvoiceSelectRadioButtonContainerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr), PairListener {
    private val binding = InvoiceSelectRadioButtonContainerBinding.inflate(LayoutInflater.from(context), this, true)

    var selectedItemCode: String? = null
    var selectedItemText: String? = null

    fun addItem(code: String?, text: String?, isEmptyCode: Boolean, isSelected: Boolean, isSelectable: Boolean) {
        val itemView = InvoiceSelectRadioButtonView(context)
        itemView.setOnItemClickListener(this)
        itemView.bind(code, text, isEmptyCode, isSelected)
        // When isSelectable is true the row's inner container is hidden; the radio button is shown
        // for every row regardless.
        if (isSelectable) {
            itemView.binding.container.visibility = View.GONE
        }

        itemView.binding.radioButton.visibility = View.VISIBLE
        binding.container.addView(itemView)
    }

    override fun onItemClick(code: String?, text: String?) {
        selectedItemCode = code
        selectedItemText = text

        binding.container.children.forEach {
            if (it is InvoiceSelectRadioButtonView) {
                it.setRadioButtonSelected(false)
            }
        }
    }
}
