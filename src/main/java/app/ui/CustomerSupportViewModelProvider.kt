/*
 * Supplies a PaymentListViewModel for the customer support home activity by asking Defaults35 for
 * one scoped to that activity and built through a shared factory.
 */
package app.ui

import com.milevo.payapp.menu.support.home.CustomerSupportHomeActivity

class CustomerSupportViewModelProvider(
    private val activity: CustomerSupportHomeActivity
) : () -> PaymentListViewModel {
    override fun invoke(): PaymentListViewModel {
        val activity = activity
        return Defaults35.Companion.getViewModel(
            activity,
            PaymentListViewModel::class.java,
            ObjectFactoryLambda9.instance
        )
    }
}
