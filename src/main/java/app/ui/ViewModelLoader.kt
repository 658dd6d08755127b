/*
 * On each call, builds the fragment's ApiViewModel through ViewModelCreator and FactoryProducer.
 */
package app.ui

internal class ViewModelLoader(private val fragment: BaseReceiverListFragment) :
    () -> ApiViewModel {
    override fun invoke(): ApiViewModel {
        return ViewModelCreator.create(fragment, FactoryProducer)
    }
}
