/*
 * Enables the positive button on any input change, ignoring the values; a null binding throws.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistCancelActivity

class InvoiceRegistCancelPresenter(private val activity: InvoiceRegistCancelActivity) : PairListener {

    override fun onInputChanged(regNo: String?, regNm: String?) {
        activity.binding!!.buttonLayout.setPositiveButtonEnable(true)
    }

}
