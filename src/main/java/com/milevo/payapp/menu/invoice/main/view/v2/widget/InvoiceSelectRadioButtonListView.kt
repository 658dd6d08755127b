package com.milevo.payapp.menu.invoice.main.view.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.milevo.payapp.R

/**
 * A vertical list of radio rows: the owner adds the rows and reads them back through the item
 * container.
 */
class InvoiceSelectRadioButtonListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val itemContainer: LinearLayout

    init {
        val root = View.inflate(context, R.layout.invoice_select_radio_button_list_view, this)
        itemContainer = root.findViewById(R.id.item_container)
    }

    fun getItemContainer(): View = itemContainer

    fun addItem(item: View) {
        itemContainer.addView(item)
    }

    fun clearItems() {
        itemContainer.removeAllViews()
    }
}
