/*
 * Supplies a MealTicketViewModel6 on demand: it obtains a view model for the activity with an
 * initializer, then casts the result.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

class OfflinePayViewModelHolder(private val activity: OfflinePaymentPayV2Activity) : () -> MealTicketViewModel6 {
    override fun invoke(): MealTicketViewModel6 {
        return Defaults35.Companion.obtainViewModel(activity, OfflinePayActivityInitializer) as MealTicketViewModel6
    }
}
