/*
 * Click handler that reads the account list from the activity's view model state and posts it to
 * the accounts LiveData, so observers receive it on the main thread.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class AmountListPublisher(val activity: SendMoneyInputAmountActivity) : Function1<View, Unit> {

    override fun invoke(p1: View) {

        val viewModel = activity.viewModelOf()

        val accountLiveData = viewModel.accounts

        val state = viewModel.state

        // The !! throws NullPointerException if the state has no account list yet.
        val accountList = state.accountList!!

        accountLiveData.postValue(accountList)
    }
}
