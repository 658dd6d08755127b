/*
 * Reacts to a PaycoAppAvailableFeature for the host fragment: if the feature is available it calls
 * notifyChanged; otherwise it shows a dialog with the meal-ticket title and message.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature

class AvailableFeatureHandler(private val fragment: HostFragment5) : (PaycoAppAvailableFeature) -> Unit {
    override fun invoke(feature: PaycoAppAvailableFeature) {
        if (feature.isAvailable()) {
            fragment.notifyChanged()
        } else {
            val title = fragment.getString(AppResources2.string.meal_ticket_available_title)
            val message = fragment.getString(AppResources2.string.meal_ticket_available_message)
            // requireContext throws if the fragment is not attached, so this branch needs an
            // attached fragment.
            val context = fragment.requireContext()

            // FinishActivityAction4, built on the same fragment, is passed as the dialog's
            // listener.
            DialogHelper6.showWithListener(
                context,
                title,
                message,
                false,
                listener = FinishActivityAction4(fragment)
            )
        }
    }
}
