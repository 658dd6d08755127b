/*
 * Looks up the dash_imageview child of the given PaymentReceiptPayInfoView on each call, yielding
 * null when findViewById finds no match.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.ImageView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptPayInfoView

class PaymentDashImageProvider(private val view: PaymentReceiptPayInfoView) : () -> ImageView? {
    override fun invoke(): ImageView? = view.findViewById(R.id.dash_imageview)
}
