package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceGov24SelectedDocView

/** The delete button of a selected document: hands the whole document view to the owner's listener. */
class SelectedDocDeleteClickListener(
    private val docView: InvoiceGov24SelectedDocView,
    private val listener: View.OnClickListener?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onClick(docView)
    }
}
