/*
 * Adapts a nullable list callback so the withdraw account sheet opens for the activity with the
 * given list, or with an empty list when the list is null.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.withdraw.WithdrawAccountBottomSheetActivity

internal class WithdrawListCallback(private val activity: WithdrawAccountBottomSheetActivity) : Function1<List<*>?, Unit> {
    override fun invoke(list: List<*>?) {
        if (list != null) {
            WithdrawAccountBottomSheetActivity.showSheetFor(activity, list)
        }
        else {
            WithdrawAccountBottomSheetActivity.showSheetFor(activity, emptyList<Any?>())
        }
    }
}
