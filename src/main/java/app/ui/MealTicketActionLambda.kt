/*
 * Wraps a payment submission as a no-argument function, capturing ticket and order values so a
 * caller can run submitPayment later.
 */
package app.ui

/**
 * 액션 람다: submitPayment 호출
 */
class MealTicketActionLambda(
    private val target: PaymentViewModel3,
    private val ticketId: Long,
    private val orderNumber: String,
    private val ticketName: String,
    private val quantity: Boolean,
    private val callback: CardOrderForm
) : Function0<Unit> {
    override fun invoke() {
        target.submitPayment(ticketId, orderNumber, ticketName, quantity, callback)
    }
}
