package app.ui

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.register.InvoiceGov24RegisterSearchItem
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceGov24SelectedDocFilterView

/** Handed to every chip of the filter view: passes chip taps on to the filter view's own listener. */
class ChipClickForwarder(private val filterView: InvoiceGov24SelectedDocFilterView) : ChipClickListener {
    override fun onClick(item: InvoiceGov24RegisterSearchItem) {
        filterView.chipClickListener?.onClick(item)
    }

    override fun onClickDelete(item: InvoiceGov24RegisterSearchItem) {
        filterView.chipClickListener?.onClickDelete(item)
    }
}
