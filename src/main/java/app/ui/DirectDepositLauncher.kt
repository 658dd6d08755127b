/*
 * Passes request parameter strings to DirectDepositActivity's static starters for the deposit,
 * confirm and result screens, and keeps no state of its own.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositActivity

class DirectDepositLauncher {

    fun openDirectDeposit(requestParams: String) {
        DirectDepositActivity.startDirectDeposit(requestParams)
    }

    fun openDirectDepositConfirm(requestParams: String) {
        DirectDepositActivity.startDirectDepositConfirm(requestParams)
    }

    fun openDirectDepositResult(requestParams: String) {
        DirectDepositActivity.startDirectDepositResult(requestParams)
    }
}
