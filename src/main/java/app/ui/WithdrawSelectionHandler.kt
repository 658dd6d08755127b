/*
 * Declares one callback that passes a WithdrawAccount to whatever implements it.
 */
package app.ui

import com.milevo.payapp.model.sendmoney.WithdrawAccount

interface WithdrawSelectionHandler {
    fun onWithdrawAccount(account: WithdrawAccount)
}
