/*
 * Receives loaded TransferDetails for the send-money amount screen. It hides the progress view,
 * shows the receiver info, and picks the next input state by whether the result has a positive
 * amount.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyReceiverSelectLambda(private val activity: SendMoneyInputAmountActivity) : Function1<TransferDetails?, Unit> {
    override fun invoke(result: TransferDetails?) {
        // Throws on a null result. After this line, result is smart-cast to non-null.
        result!!
        activity.binding.apply {
            progressView.visibility = View.GONE

            // A positive amount, for example 5000, is filled in at once as 5000 and the screen
            // switches to account input mode.
            if (result.amount > 0) {
                amountInputView.setAmount(result.amount.toLong())
                receiverInfoView.setReceiverAccountInfo(
                    result.bankCode,
                    result.receiverName,
                    result.bankName,
                    result.accountNumber
                )
                receiverInfoView.visibility = View.VISIBLE
                activity.inputState = InputAmountPendingState.RECEIVER_SELECT_COMPLETE
                activity.setInputMode(SendMoneyInputMode.ACCOUNT)
            } else {
                // With no amount, the details are kept on the activity so the amount can be
                // auto-filled later. The input mode is left unchanged.
                activity.transferDetailsToAutoComplete = result
                receiverInfoView.setReceiverAccountInfo(
                    result.bankCode,
                    result.receiverName,
                    result.bankName,
                    result.accountNumber
                )
                receiverInfoView.visibility = View.VISIBLE
                activity.inputState = InputAmountPendingState.LATE_AUTO_INPUT_SETTING
            }
        }
    }
}
