package app.ui

/**
 * Creates a new [AccountSearchViewModel] on each call.
 */
class AccountSearchViewModelFactory : () -> Any? {
    override fun invoke(): Any? {
        return AccountSearchViewModel()
    }

    companion object {
        @JvmField
        val INSTANCE = AccountSearchViewModelFactory()
    }
}
