package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyReceiverSelectLambda(private val activity: SendMoneyInputAmountActivity) : Function1<TransferDetails?, Unit> {
    override fun invoke(result: TransferDetails?) {
        result!!
        activity.binding.apply {
            progressView.visibility = View.GONE

            if (result.amount > 0) {
                amountInputView.setAmountBySelectItem(result.amount)
                bankSelectorView.setReceiverAccountInfo(
                    result.bankCode,
                    result.receiverName,
                    result.bankName,
                    result.accountNumber
                )
                bankSelectorView.visibility = View.VISIBLE
                activity.inputState = AccountSettingType.RECEIVER_SELECT_COMPLETE
                activity.setInputMode(InputMode.ACCOUNT)
            } else {
                activity.transferDetailsToAutoComplete = result
                bankSelectorView.setReceiverAccountInfo(
                    result.bankCode,
                    result.receiverName,
                    result.bankName,
                    result.accountNumber
                )
                bankSelectorView.visibility = View.VISIBLE
                activity.inputState = AccountSettingType.LATE_AUTO_INPUT_SETTING
            }
        }
    }
}
