/*
 * Applies a chosen transfer receiver to the send-money amount screen when invoked. It switches
 * input to account mode and marks receiver selection as complete. It then shows the receiver view
 * filled with the bank code, holder name, bank name and account number, and pre-fills the amount
 * from the transfer.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class ReceiverSelectAction2(
    private val activity: SendMoneyInputAmountActivity,
    private val receiverInfo: TransferInfo
) : Function0<Unit> {
    override fun invoke() {
        activity.setInputMode(SendMoneyInputMode.ACCOUNT)
        activity.inputState = InputAmountPendingState.RECEIVER_SELECT_COMPLETE
        activity.binding.receiverInfoView.visibility = View.VISIBLE
        activity.binding.receiverInfoView.setReceiverAccountInfo(
            receiverInfo.bankCode,
            receiverInfo.accountHolderName,
            receiverInfo.bankName,
            receiverInfo.accountNo,
        )
        activity.binding.amountInputView.setAmount(receiverInfo.tradeAmt)
    }
}
