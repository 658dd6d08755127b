/*
 * Looks up sub_name_textview inside a receipt amount view on each call, giving null when it is
 * absent.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView

internal class SubNameViewProvider(
    private val view: PaymentReceiptAmountInfoView
) : Function0<TextView?> {

    override fun invoke(): TextView? =
        view.findViewById(R.id.sub_name_textview)
}
