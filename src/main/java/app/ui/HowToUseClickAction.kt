package app.ui

import com.ixdatro.payco.entity.mealticket.detail.ValidMealTicketDetail

class HowToUseClickAction(private val navigator: TicketViewModel, private val detail: ValidMealTicketDetail) : () -> Unit {
    override fun invoke() {
        navigator.sendEvent(
            MealTicketLinkAction(
                detail.mHowToUseButton,
                if (detail.mHowToUseButton.mTitle.startsWith("")) {
                    detail.mHowToUseButton.mTitle
                } else {
                    ("" + detail.mHowToUseButton.mTitle)
                },
            ),
        )
    }
}
