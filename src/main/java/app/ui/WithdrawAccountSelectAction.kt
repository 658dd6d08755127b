/*
 * Click callback that passes the chosen withdraw account to the content view's item listener.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.withdraw.widget.WithdrawAccountListContentView
import com.milevo.payapp.model.sendmoney.WithdrawAccount

class WithdrawAccountSelectAction(private val view: WithdrawAccountListContentView) : Function1<WithdrawAccount, Unit> {
    override fun invoke(withdrawAccount: WithdrawAccount) {
        // If no listener is set, the click is dropped without error.
        view.withdrawAccountItemClickListener?.onWithdrawAccount(withdrawAccount)
    }
}
