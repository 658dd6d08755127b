/*
 * Supplies the title TextView found inside the given PaymentReceiptPayInfoView, or null when none
 * exists.
 */
package app.ui

import android.widget.TextView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptPayInfoView

class TitleTextViewProvider2(private val payInfoView: PaymentReceiptPayInfoView) : () -> TextView? {
    override fun invoke(): TextView? {
        return payInfoView.findViewById(AppResources.id.title_textview)
    }
}
