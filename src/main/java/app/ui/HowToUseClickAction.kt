/*
 * Click callback that sends the TicketViewModel a MealTicketLinkAction built from the detail's
 * how-to-use button and a title.
 */
package app.ui

import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

class HowToUseClickAction(private val navigator: TicketViewModel, private val detail: ValidMealTicketDetail) : () -> Unit {
    /**
     * It reads detail.mHowToUseButton afresh on each click, so it uses the detail's value at click
     * time.
     */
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
