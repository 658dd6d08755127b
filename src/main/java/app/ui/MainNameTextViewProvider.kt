/*
 * Finds the TextView with id main_name_textview inside the wrapped view on each call, or null if
 * absent.
 */
package app.ui

import app.AppResources5
import android.widget.TextView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView

class MainNameTextViewProvider(
    private val view: PaymentReceiptAmountInfoView
) : () -> TextView? {
    override fun invoke(): TextView? = view.findViewById<TextView>(AppResources5.id.main_name_textview)
}
