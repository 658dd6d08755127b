package app.ui

import com.ixdatro.payco.entity.mealticket.detail.ValidMealTicketDetail

class MealTicketLinkClick(private val viewModel: TicketViewModel, private val detail: ValidMealTicketDetail) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(MealTicketLinkAction(detail.pointHistoryLinkButton, detail.pointHistoryLinkButton.mTitle))
    }
}
