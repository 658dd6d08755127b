/*
 * Singleton factory where every invocation builds a new GiftReceiverViewModel instance.
 */
package app.ui

public object ViewModelFactoryLambda6 : () -> GiftReceiverViewModel {
    override fun invoke(): GiftReceiverViewModel = run {
        GiftReceiverViewModel()
    }
}
