/*
 * This function object returns the SendMoneyAccountViewModel for a
 * SendMoneyRecentUsedSelectActivity. On every call it gets the model from ViewModelHelper, using
 * the shared EmptyStateFactory3 instance.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyRecentUsedSelectActivity

class SendMoneyRecentUsedViewModelLambda(val activity: SendMoneyRecentUsedSelectActivity):()-> SendMoneyAccountViewModel{
    override fun invoke(): SendMoneyAccountViewModel = getViewModel()
    private fun getViewModel(): SendMoneyAccountViewModel = ViewModelHelper.obtainViewModel(activity, EmptyStateFactory3.instance)
}
