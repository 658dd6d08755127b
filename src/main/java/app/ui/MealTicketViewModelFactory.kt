/*
 * Returns a new FidoAuthPresenter2 on every call, with no caching.
 */
package app.ui

object MealTicketViewModelFactory : () -> FidoAuthPresenter2 {
    override fun invoke(): FidoAuthPresenter2 {
        return FidoAuthPresenter2()
    }
}
