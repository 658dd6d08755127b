package app.ui

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.register.InvoiceGov24RegisterSearchItem

/** Told when a selected-document chip, or its delete mark, is tapped. */
interface ChipClickListener {
    fun onClick(item: InvoiceGov24RegisterSearchItem)

    fun onClickDelete(item: InvoiceGov24RegisterSearchItem)
}
