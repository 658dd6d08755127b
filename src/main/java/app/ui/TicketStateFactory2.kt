/*
 * A no-argument factory that builds a new TicketViewModel on each invocation.
 */
package app.ui

object TicketStateFactory : Function0<TicketViewModel> {
    override fun invoke(): TicketViewModel = TicketViewModel()
}
