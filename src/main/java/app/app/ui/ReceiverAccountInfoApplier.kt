/*
 * Function object that fills the send-money amount screen from transfer details. It stores the
 * details, sets the pending auto-input state, fills the receiver view, copies any positive amount,
 * and then swaps which receiver view is visible.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class ReceiverAccountInfoApplier(
    private val activity: SendMoneyInputAmountActivity
) : (TransferDetails?) -> Unit {
    override fun invoke(transferDetails: TransferDetails?) {
        // Although the parameter type is nullable, a null argument throws here.
        activity.transferDetailsToAutoComplete = transferDetails!!
        activity.inputState = InputAmountPendingState.LATE_AUTO_INPUT_SETTING
        activity.binding.receiverInfoView.setReceiverAccountInfo(
            transferDetails.bankCode,
            transferDetails.receiverName,
            transferDetails.bankName,
            transferDetails.accountNumber
        )
        // An amount of zero or less leaves the amount field untouched.
        if (transferDetails.amount > 0) {
            activity.binding.amountInputView.setAmount(transferDetails.amount.toLong())
        }
        // 8 is View.GONE and 0 is View.VISIBLE.
        activity.binding.receiverNameView.setVisibility(8)
        activity.binding.receiverInfoView.setVisibility(0)
    }
}
