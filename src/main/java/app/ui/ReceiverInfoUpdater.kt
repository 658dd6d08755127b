/*
 * Handles a receiver lookup result on the send-money amount screen. It shows the receiver panel,
 * hides the recent-used list, then picks account or phone mode from the receiver kind code.
 * Account mode shows bank details with a formatted account number. Any other code falls back to
 * phone mode.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.constants.SendMoneyKindTypeEnum
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

public class ReceiverInfoUpdater(private val activity: SendMoneyInputAmountActivity) : (ReceiverSearchMyList?) -> Unit {

    override fun invoke(resp: ReceiverSearchMyList?) {
        // The !! operator throws NullPointerException on a null result, so callers must pass a
        // non-null response.
        showReceiverInfo(resp!!)
    }

    private fun showReceiverInfo(resp: ReceiverSearchMyList) {
        activity.binding.receiverInfoView.visibility = View.VISIBLE
        activity.binding.recentUsedView.setRecentUsedVisible(View.GONE)

        val receiverKindCode = resp.getReceiverKindCode()
        // Determine if the receiver is by account or by phone
        if (SendMoneyKindTypeEnum.ACCOUNT.receiverKindCode == receiverKindCode) {
            // The mode is set before the panel is filled, so the activity's state and the shown
            // details agree.
            SendMoneyInputAmountActivity.setInputMode(activity, SendMoneyInputMode.ACCOUNT)
            activity.binding.receiverInfoView.setReceiverAccountInfo(
                resp.receiverBankCode,
                resp.receiverName,
                resp.receiverBankName,
                AccountNumberFormatter.format(resp.receiverAccountNo),
            )
        } else {
            SendMoneyInputAmountActivity.setInputMode(activity, SendMoneyInputMode.PHONE)
            activity.binding.receiverInfoView.setReceiverPhoneInfo(resp.receiverName, resp.receiverCellPhoneNo)
        }
    }
}
