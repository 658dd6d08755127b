/*
 * Click listener that passes a tap to the filter view's static item-click handler, along with the
 * filter view, item position and item view captured when the listener was built.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceReceivedDocFilterItemView
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceReceivedDocFilterView

class FilterItemClickListener(
    private val filterView: InvoiceReceivedDocFilterView,
    private val position: Int,
    private val itemView: InvoiceReceivedDocFilterItemView
) : View.OnClickListener {
    override fun onClick(v: View) {
        InvoiceReceivedDocFilterView.onItemClicked(filterView, position, itemView)
    }
}
