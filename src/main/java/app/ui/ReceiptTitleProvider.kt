/*
 * Looks up the title TextView inside the receipt store view on every call and returns null if no
 * view has that id.
 */
package app.ui

import android.widget.TextView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptStoreView

class ReceiptTitleProvider(private val target: PaymentReceiptStoreView) : () -> TextView? {
    override fun invoke(): TextView? {
        val id = ResourceIds6.id.title_textview
        return target.findViewById(id)
    }
}
