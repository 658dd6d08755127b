package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class ReceiverAccountInfoApplier(
    private val activity: SendMoneyInputAmountActivity
) : (TransferDetails?) -> Unit {
    override fun invoke(transferDetails: TransferDetails?) {
        activity.transferDetails = transferDetails!!
        activity.inputState = AccountSettingType.LATE_AUTO_INPUT_SETTING
        activity.binding.accountSearchHelper.setReceiverAccountInfo(
            transferDetails.accountNumber,
            transferDetails.receiverName,
            transferDetails.bankName,
            transferDetails.bankCode
        )
        if (transferDetails.amount > 0) {
            activity.binding.amountController.setAmount(transferDetails.amount)
        }
        activity.binding.receiverNameView.setVisibility(8)
        activity.binding.accountSearchHelper.setVisibility(0)
    }
}
