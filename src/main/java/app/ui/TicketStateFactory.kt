/*
 * Singleton no-argument function returning a new FidoAuthPresenter2 on each call.
 */
package app.ui

object TicketStateFactory : () -> FidoAuthPresenter2 {
    override fun invoke() = FidoAuthPresenter2()
}
