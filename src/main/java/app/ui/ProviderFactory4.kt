/*
 * Creates a new SendMoneyInfoLoader on every call, never reusing an instance.
 */
package app.ui

internal class ProviderFactory4 : Function0<SendMoneyInfoLoader> {
    override operator fun invoke(): SendMoneyInfoLoader {
        return SendMoneyInfoLoader()
    }
}
