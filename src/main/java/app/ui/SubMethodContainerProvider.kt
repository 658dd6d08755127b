/*
 * Returns, on each call, the LinearLayout found under sub_method_container in the given receipt
 * amount view.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.LinearLayout

import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView

class SubMethodContainerProvider(
    @JvmField
    val view: PaymentReceiptAmountInfoView
) : () -> LinearLayout {
    override fun invoke(): LinearLayout {
        return view.findViewById(R.id.sub_method_container)
    }
}
