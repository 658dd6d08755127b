/*
 * A shared function object that returns a new WithdrawalAccountFetcher on every call.
 */
package app.ui

class ItemFactory : Function0<Any> {
    companion object {
        val INSTANCE = ItemFactory()
    }

    override fun invoke(): Any {
        return WithdrawalAccountFetcher()
    }
}
