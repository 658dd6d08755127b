/*
 * Acts as a plain () -> Unit click lambda that sends the view model a link action built from the
 * detail's point-history button and its title.
 */
package app.ui

import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

class MealTicketLinkClick(private val viewModel: TicketViewModel, private val detail: ValidMealTicketDetail) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(MealTicketLinkAction(detail.pointHistoryLinkButton, detail.pointHistoryLinkButton.mTitle))
    }
}
