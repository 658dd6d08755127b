/*
 * Applies a bank account search result to the send-money amount screen. It stores the result on
 * the activity, switches input to account mode, shows the receiver panel filled with bank and
 * holder details, and hides the recent-used list.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class AccountSearchResultHandler2(
    private val activity: SendMoneyInputAmountActivity
) : (SearchAccountResult) -> Unit {
    override fun invoke(result: SearchAccountResult) {
        activity.searchAccountResult = result
        activity.setInputMode(SendMoneyInputMode.ACCOUNT)
        activity.binding.receiverInfoView.visibility = View.VISIBLE
        activity.binding.recentUsedView.setRecentUsedVisible(View.GONE)

        activity.binding.receiverInfoView.setReceiverAccountInfo(
            bankCd = result.bankCode,
            receiverName = result.accountHolderName,
            bankName = result.bankName,
            accountNumber = result.exAccountNo
        )
    }
}
