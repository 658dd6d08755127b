/*
 * Callback that calls updateNotificationOption on the stored view model, always with the value
 * true.
 */
package app.ui

class TicketToggleCallbackA(
    val settings: MealTicketViewModel9
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        MealTicketViewModel9.updateNotificationOption(settings, true)
    }
}
