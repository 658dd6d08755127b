/*
 * Supplies a ScreenViewModel by calling ViewModels.provide with the given host and a shared
 * factory producer each time it is invoked.
 */
package app.ui

class ViewModelSupplier(
    private val viewModelStoreOwner: ViewModelHost
) : () -> ScreenViewModel {

    fun getViewModel(): ScreenViewModel {
        return ViewModels.provide(viewModelStoreOwner, ScreenViewModel::class.java, ViewModelFactoryProducer.INSTANCE)
    }

    override fun invoke(): ScreenViewModel {
        return getViewModel()
    }
}
