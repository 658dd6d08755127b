/*
 * Singleton factory that returns a new SendMoneyApi on every call.
 */
package app.ui

class NewItemFactory : Function0<SendMoneyApi> {
    override fun invoke(): SendMoneyApi {
        return SendMoneyApi()
    }

    companion object {
        @JvmField
        val INSTANCE = NewItemFactory()
    }
}
