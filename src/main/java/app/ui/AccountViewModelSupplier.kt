/*
 * Supplies the fragment's SendMoneyAccountViewModel on each invoke by resolving it through
 * ViewModelResolver with ViewModelFactoryProducer and casting the result.
 */
package app.ui

class AccountViewModelSupplier(private val owner: BaseReceiverListFragment) : Function0<SendMoneyAccountViewModel> {
    public fun getViewModel(): SendMoneyAccountViewModel {
        val factory = ViewModelFactoryProducer
        return ViewModelResolver.resolve(owner, factory) as SendMoneyAccountViewModel
    }

    override fun invoke(): SendMoneyAccountViewModel = getViewModel()
}
