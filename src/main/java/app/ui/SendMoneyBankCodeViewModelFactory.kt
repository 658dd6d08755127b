/*
 * Factory that builds a new SendMoneyBankCodeViewModel on each call, while one shared factory
 * object is exposed to Java as a static field.
 */
package app.ui

class SendMoneyBankCodeViewModelFactory : () -> SendMoneyBankCodeViewModel {
    override fun invoke(): SendMoneyBankCodeViewModel {
        return SendMoneyBankCodeViewModel()
    }

    companion object {
        @JvmField
        val INSTANCE = SendMoneyBankCodeViewModelFactory()
    }
}
