/*
 * Each invocation asks ViewModelHelper for the view model tied to the send-money activity, using
 * EmptyFactory, and returns it as an AccountSearchViewModel.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

/**
 * 송금 금액 입력 화면의 ViewModel을 생성
 */
class SendMoneyViewModelProvider(private val sendMoneyInputAmountActivity: SendMoneyInputAmountActivity) : () -> AccountSearchViewModel {
    override fun invoke(): AccountSearchViewModel {
        return createViewModel()
    }

    fun createViewModel(): AccountSearchViewModel {
        // The cast throws if the helper returns any other view model type.
        return ViewModelHelper.instance.getViewModel(sendMoneyInputAmountActivity, EmptyFactory.instance) as AccountSearchViewModel
    }
}
