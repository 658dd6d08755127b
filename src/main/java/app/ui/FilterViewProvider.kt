/*
 * Supplies, on demand, the filter view found by ID under the given root view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.all.renewal.v2.widget.PaymentAllListV2FilterView

class FilterViewProvider(val view: View) : Function0<PaymentAllListV2FilterView?> {
    /**
     * Yields null when no view with that ID exists under view.
     */
    override operator fun invoke(): PaymentAllListV2FilterView? = view.findViewById(ResourceIds6.id.state_filter)
}
