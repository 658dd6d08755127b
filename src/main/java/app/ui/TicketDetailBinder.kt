/*
 * Fills the bundle completion screen's summary and price text from a bundle detail.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleCompleteActivity
import com.milevo.payapp.menu.mealticket.bundle.model.MealTicketBundleDetail

internal class TicketDetailBinder(private val activity: MealTicketBundleCompleteActivity) :
    Function1<MealTicketBundleDetail?, Unit> {
    override fun invoke(detail: MealTicketBundleDetail?) {
        // A null detail, or an activity binding that is not yet set, throws NullPointerException
        // here.
        val bundleDetail = detail!!
        val binding = activity.binding!!
        binding.summaryTextView.text = bundleDetail.summaryText()
        binding.priceTextView.text = bundleDetail.mergeTicketCountPrice
    }
}
