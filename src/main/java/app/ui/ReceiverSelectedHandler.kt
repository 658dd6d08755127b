/*
 * Handles a chosen transfer record by switching the send-money screen to account input, marking
 * receiver selection complete, and filling the receiver and amount views from the record. The
 * amount and the receiver bank name button are then locked so the user cannot edit them.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class ReceiverSelectedHandler(private val activity: SendMoneyInputAmountActivity) :
    (TransferRecord) -> Unit {
    override fun invoke(record: TransferRecord) {
        activity.apply {
            SendMoneyInputAmountActivity.setInputMode(this, SendMoneyInputMode.ACCOUNT)
            inputState = InputAmountPendingState.RECEIVER_SELECT_COMPLETE
            with(binding) {
                receiverInfoView.apply {
                    visibility = View.VISIBLE
                    setReceiverAccountInfo(
                        record.bankCode,
                        record.accountHolderName,
                        record.bankName,
                        record.accountNo
                    )
                    // Hides the change button so the selected receiver stays fixed.
                    setChangeBtnVisible(View.GONE)
                }
                amountInputView.apply {
                    setAmount(record.tradeAmt)
                    setBlockEditAmount()
                }
                receiverAdditionInfoAccountView.setReceiverBankViewNameBtnClickDisable()
            }
        }
    }
}
