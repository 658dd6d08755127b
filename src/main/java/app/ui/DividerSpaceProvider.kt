/*
 * Looks up the divider Space inside the given receipt amount view by its id, each time it is
 * invoked.
 */
package app.ui

import android.widget.Space
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptAmountInfoView

class DividerSpaceProvider(val view: PaymentReceiptAmountInfoView) : Function0<Space> {
    /**
     * Throws NullPointerException if the view has no child with that id.
     */
    override operator fun invoke(): Space { return view.findViewById<Space>(ResourceIds6.id.main_divider_space)!! }
}
