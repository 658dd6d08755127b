/*
 * Supplies the bank code view model for a ReceiverAccountInputFragment. getViewModel and invoke
 * both call ViewModelHelper.obtainViewModel with the fragment as owner and
 * BankCodeViewModelFactory.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelLazyInitializer(
    val owner: ReceiverAccountInputFragment
): Lambda<SendMoneyBankCodeViewModel>(0), Function0<SendMoneyBankCodeViewModel> {

    fun getViewModel(): SendMoneyBankCodeViewModel = ViewModelHelper.obtainViewModel(owner, BankCodeViewModelFactory)

    override fun invoke(): SendMoneyBankCodeViewModel = ViewModelHelper.obtainViewModel(owner, BankCodeViewModelFactory)
}
