/*
 * Starts the invoice cancel activity for a result and passes it the invoice number.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistCancelActivity

class InvoiceCancelNavigator {

    fun launchCancelForResult(activity: Activity, invoiceNumber: String?, requestCode: Int) {
        val intent = Intent(activity, InvoiceRegistCancelActivity::class.java)
        val keySeed = hY.lR()
        // The mask expression equals keySeed xor 0x12fd (4861 is 0x12fd), narrowed to Short; a
        // null invoiceNumber is stored as is.
        intent.putExtra(mCQ.lR("", ((keySeed or 0x12fd) and (keySeed.inv() or 4861.inv())).toShort()), invoiceNumber)
        activity.startActivityForResult(intent, requestCode)
    }
}
