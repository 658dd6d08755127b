/*
 * Obtains the auth activity's payment view model through the helper and factory.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.renewal.payment.password.RenewalOfflinePaymentAuthActivity

class RenewalOfflineViewModelProvider(
    private val activity: RenewalOfflinePaymentAuthActivity
) : Function0<PaymentViewModel4> {
    override fun invoke(): PaymentViewModel4 {
        // The cast throws ClassCastException if the helper returns another type.
        return ViewModelHelper.Companion.obtainViewModel(
            activity,
            PaymentViewModelFactory
        ) as PaymentViewModel4
    }
}
