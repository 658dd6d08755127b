/*
 * Supplies a new, empty SendMoneyAccountViewModel on every call; the companion holds one shared
 * factory.
 */
package app.ui

class EmptyStateFactory3 : () -> SendMoneyAccountViewModel {
    override fun invoke(): SendMoneyAccountViewModel {
        return SendMoneyAccountViewModel()
    }

    companion object {
        val instance = EmptyStateFactory3()
    }
}
