/*
 * Function object that creates a new AccountSearchViewModel on every call.
 */
package app.ui

object EmptyFactory : () -> AccountSearchViewModel {
    override fun invoke(): AccountSearchViewModel = AccountSearchViewModel()
}
