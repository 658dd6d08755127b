/*
 * Each invocation looks up the list_container LinearLayout inside the receipt view; the result is
 * null when no such child exists.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.LinearLayout
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptPayInfoView

class ListContainerProvider(private val paymentReceiptPayInfoView: PaymentReceiptPayInfoView) :
    () -> LinearLayout? {

    override operator fun invoke(): LinearLayout? {
        return paymentReceiptPayInfoView.findViewById(R.id.list_container)
    }
}
