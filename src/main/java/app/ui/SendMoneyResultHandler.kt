/*
 * When invoked, shows the passcode dialog with the policy's current and maximum try counts.
 * Nothing is shown if the activity has no dialog helper.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyResultHandler(private val activity: SendMoneyInputAmountActivity) : Function1<RetryPolicy, Unit> {
    override fun invoke(policy: RetryPolicy) {
        activity.completeDialogHelper?.showPasscodeDialog(activity as Activity, policy.tryCnt, policy.maxTryCnt, true)
    }
}
