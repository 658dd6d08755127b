/*
 * When invoked, sets the meal ticket view model's state to EmptyState5 and returns Unit.
 */
package app.ui

internal class SwapExportRefreshAction(private val owner: MealTicketViewModel) : () -> Any? {
    override fun invoke(): Any? {
        owner.setTicketState(EmptyState5)
        return Unit
    }
}
