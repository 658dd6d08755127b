/*
 * Callback that marks the screen as late favorite-account setting, stores the result as the fee
 * calculator, then fills and reveals the receiver info view.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

/**
 * Applies a selected favorite account result to the amount input screen.
 */
class SendMoneyAccountAction2(private val activity: SendMoneyInputAmountActivity) : Function1<Any?, Unit> {

    override fun invoke(accountResult: Any?) {
        // Throws ClassCastException for any other type, including null.
        accountResult as v3AccountFavoriteSearchResultData

        // set inputState
        activity.inputState = InputAmountPendingState.LATE_FAVORITE_ACCOUNT_SETTING

        // set feeCalculator
        activity.feeCalculator = accountResult

        // Passes bank code, receiver name, bank name and account number in that order.
        activity.binding.receiverInfoView.setReceiverAccountInfo(
            accountResult.bankCode,
            accountResult.receiverName,
            accountResult.bankName,
            accountResult.accountNo
        )
        activity.binding.receiverInfoView.visibility = View.VISIBLE
    }
}
