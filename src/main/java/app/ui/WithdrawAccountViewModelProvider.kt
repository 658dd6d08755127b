/*
 * Each call hands the activity, the view model class and WithdrawAccountViewModelFactory to
 * ViewModelFactoryHelper.obtainViewModel and returns the instance that helper produces.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.withdraw.WithdrawAccountBottomSheetActivity

/**
 * Lazily obtains the WithdrawAccountViewModel scoped to the activity.
 */
class WithdrawAccountViewModelProvider(
    private val activity: WithdrawAccountBottomSheetActivity
) : Function0<WithdrawAccountViewModel> {

    override fun invoke(): WithdrawAccountViewModel {
        return ViewModelFactoryHelper.obtainViewModel(
            activity,
            WithdrawAccountViewModel::class.java,
            WithdrawAccountViewModelFactory
        )
    }
}
