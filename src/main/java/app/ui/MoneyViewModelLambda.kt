/*
 * Each time it is invoked, it returns the FinanceHomeViewModel for the given fragment, fetched
 * through ViewModelHelper with NewInstanceProvider.
 */
package app.ui

class MoneyViewModelLambda(val owner: FinanceHomeFragment) : () -> FinanceHomeViewModel {
    override fun invoke() = getViewModel()
    private fun getViewModel() = ViewModelHelper.getViewModel(owner, FinanceHomeViewModel::class.java, NewInstanceProvider)
}
