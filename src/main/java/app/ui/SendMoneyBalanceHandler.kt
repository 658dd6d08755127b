/*
 * Applies an account balance result to the send-money amount screen. It stops the refresh
 * animation, shows the formatted balance and, when the result code is nonzero, shows the balance
 * link button.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.AccountBalanceResult
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

internal class SendMoneyBalanceHandler(
    private val activity: SendMoneyInputAmountActivity,
) : (AccountBalanceResult) -> Unit {

    override fun invoke(result: AccountBalanceResult) {
        // The animation is stopped before any branch, so it ends whatever code the result carries.
        activity.binding.balanceNSelectBankView.setEnableRefreshButtonAnimation(false)
        activity.binding.balanceNSelectBankView.setAccountBalanceText(result.formattedBalance())
        if (result.code != 0) {
            activity.binding.balanceNSelectBankView.setAccountBalanceLinkBtnVisible()
            // Only code 810007 also opens a reagreement dialog that lists the result's terms.
            // Declining passes the activity and the same result to SendMoneyReagreeHandler.
            if (result.code == 810007) {
                PointSwapDialogLauncher.show(
                    activity,
                    StringCodec.decode("", (KeyTable.value() xor 0x671a).toShort()),
                    activity.getString(R.string.sendmoney_terms_reagree_title, result.accountName),
                    true,
                    result.termsList,
                    positiveButtonText = activity.getString(R.string.agreement_confirm),
                    onPositiveSelected = ReagreePositiveAction.instance,
                    onNegativeSelected = SendMoneyReagreeHandler(activity, result)
                )
            }
        }
    }
}
