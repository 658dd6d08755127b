/*
 * Observer that, on any emitted value, sets result code 327 on the invoice register activity and
 * then finishes it.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.invoice.main.view.v2.register.selectable.InvoiceSelectableRegisterActivity

class InvoiceRegisterResultObserver(@JvmField val activity: InvoiceSelectableRegisterActivity): Observer<Any?> {

    override fun onChanged(t: Any?) {
        activity.setResult(327)
        activity.finish()
    }
}
