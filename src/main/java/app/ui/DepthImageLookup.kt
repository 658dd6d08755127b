/*
 * Wraps a receipt view as a function that looks up its depth image view by id on each call.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.ImageView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptNameAmountView

class DepthImageLookup(
    val receiptView: PaymentReceiptNameAmountView
) : () -> ImageView {
    override fun invoke(): ImageView {
        return receiptView.findViewById(R.id.depth_imageview)
    }
}
