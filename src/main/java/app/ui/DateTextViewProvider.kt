/*
 * Looks up the receipt store view's date text view on every call, and returns null when that view
 * has no such child.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptStoreView

class DateTextViewProvider(private val storeView: PaymentReceiptStoreView) : () -> TextView? {

    override fun invoke(): TextView? {
        return storeView.findViewById(R.id.date_textview)
    }
}
