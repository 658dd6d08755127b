/*
 * Runs with a reserve order for the point card cancel screen: a positive receivable amount opens
 * the receivable screen with that amount and app type, otherwise the payment password screen
 * opens.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePaymentPasswordActivity
import com.milevo.payapp.menu.point.card.configuration.cancel.PointCardCancelActivity
import com.milevo.payapp.menu.point.card.configuration.menu.AccountReceivableActivity

class CancelResultHandler(
    val activity: PointCardCancelActivity
) : Function1<ReserveOrder?, Unit> {

    override fun invoke(reserveOrder: ReserveOrder?) {
        // A null order does nothing.
        reserveOrder?.let {
            // An amount of exactly 0.0 or below goes to the password screen.
            if (it.receivableAmt > 0.0) {
                AccountReceivableActivity.openReceivable(
                    activity as Activity,
                    it.receivableAmt,
                    it.reserveOrderAppType
                )
            } else {
                PointCardConfigurePaymentPasswordActivity.openPasswordScreen(activity)
            }
        }
    }
}
