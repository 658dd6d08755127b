/*
 * Hands a payment id to DirectDepositCompleteActivity through its static setResultExtraKey call.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositCompleteActivity

class DepositCompleteNavigator {

    fun showComplete(paymentId: String) {
        DirectDepositCompleteActivity.setResultExtraKey(paymentId)
    }
}
