/*
 * Wraps a lookup of the sub_divider_space Space inside the given receipt amount view, returning
 * null when none is found.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.Space
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView

class SubDividerFinder(val view: PaymentReceiptAmountInfoView) : () -> Space? {
    override operator fun invoke(): Space? = view.findViewById<Space>(R.id.sub_divider_space)
}
