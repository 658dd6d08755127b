/*
 * Renders one selected item as its name plus a delete button. Clicks on the button go to a
 * SelectedDocDeleteClickListener built from this view and the optional listener passed in.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.register.InvoiceGov24RegisterSearchItem

import app.ui.SelectedDocBinding
import app.ui.SelectedDocDeleteClickListener

class InvoiceGov24SelectedDocView @JvmOverloads constructor(
        context: Context,
        val item: InvoiceGov24RegisterSearchItem? = null,
        deleteButtonClickListener: View.OnClickListener? = null,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var isItemSelected: Boolean = false
    val binding = SelectedDocBinding.inflate(LayoutInflater.from(context), this, true)
    init{
        // With a null item, the name text is set to null.
        binding.nameText.text = item?.name
        // The delete listener is wired once, at construction, so it cannot be swapped later
        // through this class.
        binding.deleteButton.setOnClickListener(SelectedDocDeleteClickListener(this,deleteButtonClickListener))
    }

}
