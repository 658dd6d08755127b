/*
 * A no-argument action that binds one MealTicketInfo to a click handler and calls the handler with
 * that ticket.
 */
package app.ui

class MealTicketClickAction4(
    val onClick: kotlin.jvm.functions.Function1<com.ixdatro.payco.mealticket.home.model.MealTicketInfo, kotlin.Unit>,
    val ticket: com.ixdatro.payco.mealticket.home.model.MealTicketInfo
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onClick.invoke(ticket)
    }
}
