/*
 * Shows the activity's password-locked dialog through its completion dialog helper, or does
 * nothing when that helper is null.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class InputAmountClearAction(val activity: SendMoneyInputAmountActivity) : () -> Unit {

    override fun invoke() = activity.completeDialogHelper?.showPasswordLocked() ?: Unit

}
