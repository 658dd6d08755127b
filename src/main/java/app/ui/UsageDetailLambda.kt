/*
 * When invoked, sends the ticket view model a link action built from the detail's usage-detail
 * button and that button's title, cast to ActionEvent2.
 */
package app.ui

import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

class UsageDetailLambda(
        private val owner: TicketViewModel,
        private val detail: ValidMealTicketDetail
    ) : () -> Unit {
        override fun invoke() {
            owner.sendEvent(
                MealTicketLinkAction(
                    detail.mUsageDetailButton,
                    detail.mUsageDetailButton.mTitle
                ) as ActionEvent2
            )
        }
    }
